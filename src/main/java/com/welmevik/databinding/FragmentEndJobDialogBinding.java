/*
 * Binds the end-job dialog layout, a relative layout holding three auto-complete fields, a remark
 * field, a radio group and submit and cancel buttons, to one object with a final field per child
 * view. The inflate overloads create the layout and pass its root to bind, which finds every view
 * by id and constructs the binding only when all are present. A missing view stops bind with an
 * exception naming its id.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

/**
 * Built only by bind through the private constructor, so every field is non-null once a caller has
 * an instance.
 */
public final class FragmentEndJobDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoListOfDefect;

  @NonNull
  public final AutoCompleteTextView autoListOfReason;

  @NonNull
  public final AutoCompleteTextView autoListOfSubDefect;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final LinearLayout mBottomLayout;

  @NonNull
  public final Button mCancleBtn;

  @NonNull
  public final Button mSubmitBtn;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RelativeLayout relDefectType;

  @NonNull
  public final RelativeLayout relReason;

  @NonNull
  public final RelativeLayout relSubDefectType;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtDefectType;

  @NonNull
  public final TextView txtSubDefectType;

  @NonNull
  public final View view1;

  /**
   * Stores each argument as-is, in parameter order; several parameters share a type, such as the
   * three AutoCompleteTextView fields and the two buttons, so arguments swapped in the caller
   * would compile and bind the wrong views.
   */
  private FragmentEndJobDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autoListOfDefect,
      @NonNull AutoCompleteTextView autoListOfReason,
      @NonNull AutoCompleteTextView autoListOfSubDefect, @NonNull EditText edtRemark,
      @NonNull LinearLayout mBottomLayout, @NonNull Button mCancleBtn,
      @NonNull Button mSubmitBtn, @NonNull RadioGroup radiogroup,
      @NonNull RelativeLayout relDefectType, @NonNull RelativeLayout relReason,
      @NonNull RelativeLayout relSubDefectType, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView txtDefectType,
      @NonNull TextView txtSubDefectType, @NonNull View view1) {
    this.rootView = rootView;
    this.autoListOfDefect = autoListOfDefect;
    this.autoListOfReason = autoListOfReason;
    this.autoListOfSubDefect = autoListOfSubDefect;
    this.edtRemark = edtRemark;
    this.mBottomLayout = mBottomLayout;
    this.mCancleBtn = mCancleBtn;
    this.mSubmitBtn = mSubmitBtn;
    this.radiogroup = radiogroup;
    this.relDefectType = relDefectType;
    this.relReason = relReason;
    this.relSubDefectType = relSubDefectType;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.txtDefectType = txtDefectType;
    this.txtSubDefectType = txtSubDefectType;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEndJobDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEndJobDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the root, while attachment is done separately by the
    // check below; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_end_job_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in a fixed order and reports only the first one missing. Unlike the job-detail
   * binding, the root is cast to RelativeLayout only in the final constructor call, so every id is
   * checked before a wrong root type fails with ClassCastException.
   */
  @NonNull
  public static FragmentEndJobDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id whose view was absent.
    int id;
    missingId: {
      id = R.id.autoListOfDefect;
      AutoCompleteTextView autoListOfDefect = rootView.findViewById(id);
      if (autoListOfDefect == null) {
        break missingId;
      }

      id = R.id.autoListOfReason;
      AutoCompleteTextView autoListOfReason = rootView.findViewById(id);
      if (autoListOfReason == null) {
        break missingId;
      }

      id = R.id.autoListOfSubDefect;
      AutoCompleteTextView autoListOfSubDefect = rootView.findViewById(id);
      if (autoListOfSubDefect == null) {
        break missingId;
      }

      // The field is camel case but the resource id is edt_remark, so the exception for this view
      // names edt_remark.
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

      id = R.id.radiogroup;
      RadioGroup radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.relDefectType;
      RelativeLayout relDefectType = rootView.findViewById(id);
      if (relDefectType == null) {
        break missingId;
      }

      id = R.id.relReason;
      RelativeLayout relReason = rootView.findViewById(id);
      if (relReason == null) {
        break missingId;
      }

      id = R.id.relSubDefectType;
      RelativeLayout relSubDefectType = rootView.findViewById(id);
      if (relSubDefectType == null) {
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

      id = R.id.txtDefectType;
      TextView txtDefectType = rootView.findViewById(id);
      if (txtDefectType == null) {
        break missingId;
      }

      id = R.id.txtSubDefectType;
      TextView txtSubDefectType = rootView.findViewById(id);
      if (txtSubDefectType == null) {
        break missingId;
      }

      // Typed as plain View, so any kind of view with this id satisfies the lookup without a type
      // cast failing.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null views.
      return new FragmentEndJobDialogBinding((RelativeLayout) rootView, autoListOfDefect,
          autoListOfReason, autoListOfSubDefect, edtRemark, mBottomLayout, mCancleBtn,
          mSubmitBtn, radiogroup, relDefectType, relReason, relSubDefectType, textView1,
          textView2, txtDefectType, txtSubDefectType, view1);
    }
    // The message carries the full resource name, for example "com.welmevik:id/mSubmitBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
