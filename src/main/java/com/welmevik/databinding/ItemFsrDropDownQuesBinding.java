/*
 * Inflates or wraps the item_fsr_drop_down_ques layout and holds its views as final fields. It has
 * a ConstraintLayout root, a MaterialAutoCompleteTextView, three TextViews and a TextInputLayout.
 * Both inflate overloads pass through bind. bind checks five ids in a fixed order and throws a
 * NullPointerException naming the first that is not found. A binding therefore exists only when
 * every one of the five views resolved.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.welmevik.R;

public final class ItemFsrDropDownQuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView dropDown;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelRemarks;

  @NonNull
  public final TextInputLayout radiogroup;

  @NonNull
  public final TextView remarks;

  private ItemFsrDropDownQuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView dropDown, @NonNull TextView label,
      @NonNull TextView labelRemarks, @NonNull TextInputLayout radiogroup, @NonNull TextView remarks) {
    this.rootView = rootView;
    this.dropDown = dropDown;
    this.label = label;
    this.labelRemarks = labelRemarks;
    this.radiogroup = radiogroup;
    this.remarks = remarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFsrDropDownQuesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a standalone view with no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFsrDropDownQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the result is the item's root; addView then attaches
    // it on request, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_fsr_drop_down_ques, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFsrDropDownQuesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // Lookups run dropDown, label, labelRemarks, radiogroup, remarks. With the first three present
    // and radiogroup absent, id holds radiogroup and remarks is never searched.
    missingId: {
      id = R.id.dropDown;
      MaterialAutoCompleteTextView dropDown = rootView.findViewById(id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.labelRemarks;
      TextView labelRemarks = rootView.findViewById(id);
      if (labelRemarks == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      // Assigning to TextInputLayout narrows findViewById's generic result, so a view with this id
      // of another type throws ClassCastException here.
      TextInputLayout radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = rootView.findViewById(id);
      if (remarks == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemFsrDropDownQuesBinding((ConstraintLayout) rootView, dropDown, label,
          labelRemarks, radiogroup, remarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
