/*
 * Gives typed access to the views of a popup layout with a title text, an auto-complete field
 * inside a TextInputLayout, and assign and cancel buttons placed against a guideline. The inflate
 * overloads inflate the layout and call bind on its root. bind resolves six required children by
 * id and throws NullPointerException naming the first one absent. On success the private
 * constructor stores the views in final fields, and getRoot returns the ConstraintLayout root.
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

public final class AssignCallPopupBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAssign;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final MaterialAutoCompleteTextView txtServiceEngg;

  @NonNull
  public final TextInputLayout txtServiceEnggContainer;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private AssignCallPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAssign, @NonNull MaterialButton buttonCancel,
      @NonNull Guideline guideline2, @NonNull MaterialTextView materialTextView,
      @NonNull MaterialAutoCompleteTextView txtServiceEngg,
      @NonNull TextInputLayout txtServiceEnggContainer) {
    this.rootView = rootView;
    this.buttonAssign = buttonAssign;
    this.buttonCancel = buttonCancel;
    this.guideline2 = guideline2;
    this.materialTextView = materialTextView;
    this.txtServiceEngg = txtServiceEngg;
    this.txtServiceEnggContainer = txtServiceEnggContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignCallPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the popup root is created standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignCallPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the popup root itself, which bind needs. A non-null parent
    // only contributes layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.assign_call_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignCallPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so with buttonAssign and txtServiceEngg both missing the error
      // names buttonAssign.
      id = R.id.buttonAssign;
      MaterialButton buttonAssign = rootView.findViewById(id);
      if (buttonAssign == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      MaterialButton buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      // A Guideline is a ConstraintLayout helper view, so it is found by id and required like the
      // visible children. Its absence also fails the bind.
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

      id = R.id.txtServiceEngg;
      // The auto-complete field is looked up from the root directly, not through its container, so
      // each of the two is checked on its own.
      MaterialAutoCompleteTextView txtServiceEngg = rootView.findViewById(id);
      if (txtServiceEngg == null) {
        break missingId;
      }

      id = R.id.txtServiceEnggContainer;
      TextInputLayout txtServiceEnggContainer = rootView.findViewById(id);
      if (txtServiceEnggContainer == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; any other type throws ClassCastException at this
      // point.
      return new AssignCallPopupBinding((ConstraintLayout) rootView, buttonAssign, buttonCancel,
          guideline2, materialTextView, txtServiceEngg, txtServiceEnggContainer);
    }
    // Reached only after a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: com.welmevik:id/txtServiceEnggContainer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
