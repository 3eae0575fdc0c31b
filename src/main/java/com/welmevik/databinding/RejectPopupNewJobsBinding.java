/*
 * Binds the new jobs variant of the reject popup: a ConstraintLayout root with cancel and reject
 * buttons, a remarks EditText in a NestedScrollView, a title MaterialTextView, a TextInputLayout
 * for the reject reason, a MaterialAutoCompleteTextView, a second MaterialTextView and a
 * Guideline. inflate builds the reject_popup_new_jobs layout, optionally attaches it and passes
 * the root to bind. bind resolves all nine children in field order and builds the object only if
 * every one is present. Its fields mirror RejectPopupBinding but add rejectReasonContainer and
 * type txtServiceEnggContainer differently, so code written for one popup does not compile against
 * the other.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.welmevik.R;

public final class RejectPopupNewJobsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonReject;

  @NonNull
  public final EditText edtRemarks;

  /**
   * Guideline is a layout positioning helper, yet bind still requires it, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialTextView materialTextView;

  /**
   * This TextInputLayout has no counterpart in RejectPopupBinding, which is one reason the two
   * bindings cannot be swapped.
   */
  @NonNull
  public final TextInputLayout rejectReasonContainer;

  @NonNull
  public final NestedScrollView txtRemarkContainer;

  @NonNull
  public final MaterialAutoCompleteTextView txtServiceEngg;

  /**
   * Despite its name this is a MaterialTextView, not a TextInputLayout as in RejectPopupBinding,
   * so text input container methods are not available on it.
   */
  @NonNull
  public final MaterialTextView txtServiceEnggContainer;

  /**
   * Private so an instance is created only after bind has found all nine children.
   */
  private RejectPopupNewJobsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonReject,
      @NonNull EditText edtRemarks, @NonNull Guideline guideline2,
      @NonNull MaterialTextView materialTextView, @NonNull TextInputLayout rejectReasonContainer,
      @NonNull NestedScrollView txtRemarkContainer,
      @NonNull MaterialAutoCompleteTextView txtServiceEngg,
      @NonNull MaterialTextView txtServiceEnggContainer) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonReject = buttonReject;
    this.edtRemarks = edtRemarks;
    this.guideline2 = guideline2;
    this.materialTextView = materialTextView;
    this.rejectReasonContainer = rejectReasonContainer;
    this.txtRemarkContainer = txtRemarkContainer;
    this.txtServiceEngg = txtServiceEngg;
    this.txtServiceEnggContainer = txtServiceEnggContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RejectPopupNewJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RejectPopupNewJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the popup's own root and parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.reject_popup_new_jobs, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RejectPopupNewJobsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Nine lookups run in field order, ending with txtServiceEnggContainer; the first that returns
    // null exits the block with id left at that view's id.
    missingId: {
      id = R.id.buttonCancel;
      MaterialButton buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonReject;
      MaterialButton buttonReject = rootView.findViewById(id);
      if (buttonReject == null) {
        break missingId;
      }

      id = R.id.edtRemarks;
      EditText edtRemarks = rootView.findViewById(id);
      if (edtRemarks == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      MaterialTextView materialTextView = rootView.findViewById(id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.rejectReasonContainer;
      // Typed as TextInputLayout, so a view of another class under this id throws
      // ClassCastException rather than the missing-view exception.
      TextInputLayout rejectReasonContainer = rootView.findViewById(id);
      if (rejectReasonContainer == null) {
        break missingId;
      }

      id = R.id.txtRemarkContainer;
      NestedScrollView txtRemarkContainer = rootView.findViewById(id);
      if (txtRemarkContainer == null) {
        break missingId;
      }

      id = R.id.txtServiceEngg;
      MaterialAutoCompleteTextView txtServiceEngg = rootView.findViewById(id);
      if (txtServiceEngg == null) {
        break missingId;
      }

      id = R.id.txtServiceEnggContainer;
      // Typed as MaterialTextView, so reusing a TextInputLayout under this id, as the other reject
      // layout does, makes this lookup throw ClassCastException.
      MaterialTextView txtServiceEnggContainer = rootView.findViewById(id);
      if (txtServiceEnggContainer == null) {
        break missingId;
      }

      // The root cast runs only after all nine children are found, so a wrong root class is
      // reported last.
      return new RejectPopupNewJobsBinding((ConstraintLayout) rootView, buttonCancel, buttonReject,
          edtRemarks, guideline2, materialTextView, rejectReasonContainer, txtRemarkContainer,
          txtServiceEngg, txtServiceEnggContainer);
    }
    // For example, if only rejectReasonContainer is missing, the first five lookups succeed, id is
    // R.id.rejectReasonContainer, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
