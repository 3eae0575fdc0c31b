/*
 * Binds a reject popup whose ConstraintLayout root holds cancel and reject buttons, a remarks
 * EditText inside a NestedScrollView, a title MaterialTextView, a MaterialAutoCompleteTextView
 * with its TextInputLayout, and a Guideline. inflate builds the reject_popup layout, optionally
 * attaches it to a parent and passes the root to bind. bind resolves all eight children in field
 * order and builds the object only when every one is present. The fields are final, so each
 * inflated popup is paired with exactly one binding instance.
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

public final class RejectPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonReject;

  @NonNull
  public final EditText edtRemarks;

  /**
   * Guideline is a ConstraintLayout positioning helper; the field exists because the layout
   * assigns it an id, and bind still requires it.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialTextView materialTextView;

  /**
   * Typed as NestedScrollView, so the remarks field's scroll container must be that class in the
   * layout.
   */
  @NonNull
  public final NestedScrollView txtRemarkContainer;

  @NonNull
  public final MaterialAutoCompleteTextView txtServiceEngg;

  /**
   * This container is a TextInputLayout here; the new jobs popup binding types its field of the
   * same name as MaterialTextView instead.
   */
  @NonNull
  public final TextInputLayout txtServiceEnggContainer;

  /**
   * Private so that instances exist only after bind has checked every child.
   */
  private RejectPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonReject,
      @NonNull EditText edtRemarks, @NonNull Guideline guideline2,
      @NonNull MaterialTextView materialTextView, @NonNull NestedScrollView txtRemarkContainer,
      @NonNull MaterialAutoCompleteTextView txtServiceEngg,
      @NonNull TextInputLayout txtServiceEnggContainer) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonReject = buttonReject;
    this.edtRemarks = edtRemarks;
    this.guideline2 = guideline2;
    this.materialTextView = materialTextView;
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
  public static RejectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RejectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params and returns the
    // popup's own root.
    View root = inflater.inflate(R.layout.reject_popup, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RejectPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Eight lookups run in field order: buttonCancel, buttonReject, edtRemarks, guideline2,
    // materialTextView, txtRemarkContainer, txtServiceEngg, txtServiceEnggContainer; the first
    // null exits with id naming that view.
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
      // Typed as EditText, so any EditText subclass under this id is accepted.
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

      id = R.id.txtRemarkContainer;
      NestedScrollView txtRemarkContainer = rootView.findViewById(id);
      if (txtRemarkContainer == null) {
        break missingId;
      }

      id = R.id.txtServiceEngg;
      // A view with this id that is not a MaterialAutoCompleteTextView causes ClassCastException,
      // not the missing-view exception.
      MaterialAutoCompleteTextView txtServiceEngg = rootView.findViewById(id);
      if (txtServiceEngg == null) {
        break missingId;
      }

      id = R.id.txtServiceEnggContainer;
      TextInputLayout txtServiceEnggContainer = rootView.findViewById(id);
      if (txtServiceEnggContainer == null) {
        break missingId;
      }

      // The root cast is the last check, so a wrong root class is reported only after all eight
      // children are found.
      return new RejectPopupBinding((ConstraintLayout) rootView, buttonCancel, buttonReject,
          edtRemarks, guideline2, materialTextView, txtRemarkContainer, txtServiceEngg,
          txtServiceEnggContainer);
    }
    // For example, if txtRemarkContainer is absent, the first five lookups succeed, id is
    // R.id.txtRemarkContainer, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
