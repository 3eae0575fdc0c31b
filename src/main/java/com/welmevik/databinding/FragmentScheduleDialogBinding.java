/*
 * Binds the schedule dialog layout, a relative layout holding an auto-complete schedule field, a
 * remark field, three text views, a plain view and a bottom bar with cancel and submit buttons.
 * Callers either inflate it or pass an existing root to bind. bind resolves each child by id in a
 * fixed order and throws a NullPointerException naming the first one that is missing.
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

public final class FragmentScheduleDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoSchedule;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final LinearLayout mBottomLayout;

  @NonNull
  public final Button mCancleBtn;

  @NonNull
  public final Button mSubmitBtn;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Typed only as View, so callers must cast it themselves to use any widget-specific methods.
   */
  @NonNull
  public final View view1;

  private FragmentScheduleDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autoSchedule, @NonNull EditText edtRemark,
      @NonNull LinearLayout mBottomLayout, @NonNull Button mCancleBtn, @NonNull Button mSubmitBtn,
      @NonNull TextView textView1, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull View view1) {
    this.rootView = rootView;
    this.autoSchedule = autoSchedule;
    this.edtRemark = edtRemark;
    this.mBottomLayout = mBottomLayout;
    this.mCancleBtn = mCancleBtn;
    this.mSubmitBtn = mSubmitBtn;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: nothing is attached, and the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, and attaching happens below, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_schedule_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the missing view.
    // For example, if mSubmitBtn were absent, the first four lookups would pass and the message
    // would name R.id.mSubmitBtn's resource.
    missingId: {
      id = R.id.autoSchedule;
      AutoCompleteTextView autoSchedule = rootView.findViewById(id);
      if (autoSchedule == null) {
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

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all nine lookups have returned views.
      return new FragmentScheduleDialogBinding((RelativeLayout) rootView, autoSchedule, edtRemark,
          mBottomLayout, mCancleBtn, mSubmitBtn, textView1, textView3, textView4, view1);
    }
    // The exception names only the first missing id in lookup order, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
