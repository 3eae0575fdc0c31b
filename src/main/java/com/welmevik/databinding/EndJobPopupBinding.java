/*
 * Binds end_job_popup, a ConstraintLayout holding cancel and reject buttons, a guideline, a title
 * text, two status dropdowns, two TextInputLayouts and another text view. The inflate overloads
 * create the tree and route its root to bind. bind resolves nine child ids in a fixed order; the
 * first missing one stops the search with a NullPointerException that names it. Every field is
 * final and set once, so callers reach the layout's views through this object without further
 * lookups.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.welmevik.R;

public final class EndJobPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonReject;

  /**
   * A Guideline only serves to position other views inside the ConstraintLayout, yet bind still
   * requires it, so removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final TextInputLayout rejectReasonContainer;

  /**
   * A text field that can offer a dropdown of choices from an adapter set on it.
   */
  @NonNull
  public final MaterialAutoCompleteTextView txtEndStatus;

  @NonNull
  public final MaterialAutoCompleteTextView txtPendingStatus;

  @NonNull
  public final TextInputLayout txtPendingStatusContainer;

  @NonNull
  public final MaterialTextView txtServiceEnggContainer;

  private EndJobPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonReject,
      @NonNull Guideline guideline2, @NonNull MaterialTextView materialTextView,
      @NonNull TextInputLayout rejectReasonContainer,
      @NonNull MaterialAutoCompleteTextView txtEndStatus,
      @NonNull MaterialAutoCompleteTextView txtPendingStatus,
      @NonNull TextInputLayout txtPendingStatusContainer,
      @NonNull MaterialTextView txtServiceEnggContainer) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonReject = buttonReject;
    this.guideline2 = guideline2;
    this.materialTextView = materialTextView;
    this.rejectReasonContainer = rejectReasonContainer;
    this.txtEndStatus = txtEndStatus;
    this.txtPendingStatus = txtPendingStatus;
    this.txtPendingStatusContainer = txtPendingStatusContainer;
    this.txtServiceEnggContainer = txtServiceEnggContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndJobPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndJobPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is consulted only for layout params. Because the inflater is told not to attach, it
    // returns this layout's root, which bind requires, and attachment follows through addView.
    View root = inflater.inflate(R.layout.end_job_popup, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndJobPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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
      TextInputLayout rejectReasonContainer = rootView.findViewById(id);
      if (rejectReasonContainer == null) {
        break missingId;
      }

      id = R.id.txtEndStatus;
      MaterialAutoCompleteTextView txtEndStatus = rootView.findViewById(id);
      if (txtEndStatus == null) {
        break missingId;
      }

      id = R.id.txtPendingStatus;
      MaterialAutoCompleteTextView txtPendingStatus = rootView.findViewById(id);
      if (txtPendingStatus == null) {
        break missingId;
      }

      id = R.id.txtPendingStatusContainer;
      TextInputLayout txtPendingStatusContainer = rootView.findViewById(id);
      if (txtPendingStatusContainer == null) {
        break missingId;
      }

      id = R.id.txtServiceEnggContainer;
      MaterialTextView txtServiceEnggContainer = rootView.findViewById(id);
      if (txtServiceEnggContainer == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; otherwise a
      // ClassCastException escapes instead of the missing-id error.
      return new EndJobPopupBinding((ConstraintLayout) rootView, buttonCancel, buttonReject,
          guideline2, materialTextView, rejectReasonContainer, txtEndStatus, txtPendingStatus,
          txtPendingStatusContainer, txtServiceEnggContainer);
    }
    // Example: if materialTextView is absent while buttonCancel, buttonReject and guideline2
    // exist, id still holds the materialTextView id, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
