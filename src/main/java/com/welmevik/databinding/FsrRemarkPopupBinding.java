/*
 * Inflates or wraps the fsr_remark_popup layout and exposes each of its views as a final field.
 * The layout is a ConstraintLayout with two buttons, an EditText, a Guideline and text views. Both
 * inflate overloads delegate to bind. bind looks up seven ids in a fixed order and stops at the
 * first absent one, throwing a NullPointerException that names it. Callers therefore get either a
 * binding with every view resolved or no binding at all.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welmevik.R;

public final class FsrRemarkPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final EditText editField;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout txtMessage;

  @NonNull
  public final MaterialTextView txtTitle;

  private FsrRemarkPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonOk,
      @NonNull EditText editField, @NonNull Guideline guideline2, @NonNull TextView label,
      @NonNull ConstraintLayout txtMessage, @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.editField = editField;
    this.guideline2 = guideline2;
    this.label = label;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FsrRemarkPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a standalone view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsrRemarkPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false during inflation so the result is the popup's root view. The parent,
    // when given, only shapes its LayoutParams until addView attaches it; a true flag with a null
    // parent cannot be honoured.
    View root = inflater.inflate(R.layout.fsr_remark_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsrRemarkPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // Seven lookups run in order. If buttonCancel and buttonOk resolve but edit_field does not, id
    // holds edit_field, the remaining four are never searched, and the message ends with that
    // resource's full name.
    missingId: {
      id = R.id.buttonCancel;
      MaterialButton buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      MaterialButton buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.edit_field;
      EditText editField = rootView.findViewById(id);
      if (editField == null) {
        break missingId;
      }

      // A Guideline is a View, so it is found by id like the other children and its absence fails
      // bind just the same.
      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // findViewById returns its generic type by an unchecked cast, so if a view with this id is
      // not a ConstraintLayout, the assignment throws ClassCastException rather than reaching the
      // null check.
      id = R.id.txtMessage;
      ConstraintLayout txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means bind only accepts a tree whose top view has
      // that type.
      return new FsrRemarkPopupBinding((ConstraintLayout) rootView, buttonCancel, buttonOk,
          editField, guideline2, label, txtMessage, txtTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name so the error states
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
