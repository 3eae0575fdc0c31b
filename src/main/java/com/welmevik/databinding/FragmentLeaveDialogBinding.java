/*
 * Binds the views of the leave dialog layout to typed final fields, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or passes an already inflated root straight to bind. bind looks up
 * seventeen child views by id in a fixed order and builds the instance only if every one is found.
 * Otherwise it throws, naming the first id that was absent. The instance holds no state beyond
 * these references, and getRoot returns the RelativeLayout that bind received.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class FragmentLeaveDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot. bind casts the
   * view it is given to RelativeLayout, so a root of another type fails with ClassCastException
   * before any binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoHalfLeave;

  @NonNull
  public final AutoCompleteTextView autoLeave;

  @NonNull
  public final AutoCompleteTextView autoLeaveType;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final LinearLayout mBottomLayout;

  @NonNull
  public final Button mCancleBtn;

  @NonNull
  public final Button mSubmitBtn;

  @NonNull
  public final RelativeLayout relHalfDay;

  @NonNull
  public final RelativeLayout relLeaveType;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtToDate;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so in this class instances come only from bind, which passes each reference only
   * after checking that it is non-null.
   */
  private FragmentLeaveDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autoHalfLeave, @NonNull AutoCompleteTextView autoLeave,
      @NonNull AutoCompleteTextView autoLeaveType, @NonNull EditText edtRemark,
      @NonNull LinearLayout mBottomLayout, @NonNull Button mCancleBtn, @NonNull Button mSubmitBtn,
      @NonNull RelativeLayout relHalfDay, @NonNull RelativeLayout relLeaveType,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView5,
      @NonNull TextView txtFromDate, @NonNull TextView txtToDate, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.autoHalfLeave = autoHalfLeave;
    this.autoLeave = autoLeave;
    this.autoLeaveType = autoLeaveType;
    this.edtRemark = edtRemark;
    this.mBottomLayout = mBottomLayout;
    this.mCancleBtn = mCancleBtn;
    this.mSubmitBtn = mSubmitBtn;
    this.relHalfDay = relHalfDay;
    this.relLeaveType = relLeaveType;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.txtFromDate = txtFromDate;
    this.txtToDate = txtToDate;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater cannot give the root layout params from a container, and the
   * root is not attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentLeaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent still supplies
    // the root's layout params, but attaching is done by hand below so that root stays the
    // layout's own top view rather than the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.fragment_leave_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block gives one exit for all lookups. Every break skips the constructor call
    // and lands on the error path below, with id still holding the lookup that failed. Only the
    // path where all lookups succeed returns from inside the block.
    missingId: {
      // Lookups run in this order, so when several views are absent the message names only the
      // first of them; autoHalfLeave is reported ahead of autoLeave, and so on.
      id = R.id.autoHalfLeave;
      AutoCompleteTextView autoHalfLeave = rootView.findViewById(id);
      if (autoHalfLeave == null) {
        break missingId;
      }

      id = R.id.autoLeave;
      AutoCompleteTextView autoLeave = rootView.findViewById(id);
      if (autoLeave == null) {
        break missingId;
      }

      id = R.id.autoLeaveType;
      AutoCompleteTextView autoLeaveType = rootView.findViewById(id);
      if (autoLeaveType == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      EditText edtRemark = rootView.findViewById(id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.mBottomLayout;
      LinearLayout mBottomLayout = rootView.findViewById(id);
      if (mBottomLayout == null) {
        break missingId;
      }

      id = R.id.mCancleBtn;
      Button mCancleBtn = rootView.findViewById(id);
      if (mCancleBtn == null) {
        break missingId;
      }

      id = R.id.mSubmitBtn;
      Button mSubmitBtn = rootView.findViewById(id);
      if (mSubmitBtn == null) {
        break missingId;
      }

      id = R.id.relHalfDay;
      RelativeLayout relHalfDay = rootView.findViewById(id);
      if (relHalfDay == null) {
        break missingId;
      }

      id = R.id.relLeaveType;
      RelativeLayout relLeaveType = rootView.findViewById(id);
      if (relLeaveType == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txtFromDate;
      TextView txtFromDate = rootView.findViewById(id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txtToDate;
      TextView txtToDate = rootView.findViewById(id);
      if (txtToDate == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view.
      return new FragmentLeaveDialogBinding((RelativeLayout) rootView, autoHalfLeave, autoLeave,
          autoLeaveType, edtRemark, mBottomLayout, mCancleBtn, mSubmitBtn, relHalfDay, relLeaveType,
          textView1, textView2, textView5, txtFromDate, txtToDate, view1, view2, view3);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // example, if edtRemark is absent, id holds R.id.edt_remark and the message ends with
    // id/edt_remark.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a binding
    // with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
