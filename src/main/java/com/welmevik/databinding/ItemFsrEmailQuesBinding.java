/*
 * Inflates or wraps the item_fsr_email_ques layout, holding its ConstraintLayout root, a
 * TextInputLayout, a TextInputEditText and a TextView as final fields. Every inflate path ends in
 * bind. bind looks the three children up in order and throws a NullPointerException naming the
 * first id that is missing.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welmevik.R;

public final class ItemFsrEmailQuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout containerTextField;

  @NonNull
  public final TextInputEditText editField;

  @NonNull
  public final TextView label;

  private ItemFsrEmailQuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout containerTextField, @NonNull TextInputEditText editField,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.containerTextField = containerTextField;
    this.editField = editField;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFsrEmailQuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the view unattached, with no parent supplying LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFsrEmailQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so root is this item's ConstraintLayout; it is added to parent
    // only when the flag is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fsr_email_ques, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFsrEmailQuesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // Order is containerTextField, edit_field, label. If the first resolves but edit_field does
    // not, id stays at edit_field and label is skipped.
    missingId: {
      id = R.id.containerTextField;
      TextInputLayout containerTextField = rootView.findViewById(id);
      if (containerTextField == null) {
        break missingId;
      }

      // The result must be a TextInputEditText; a plain EditText with this id would throw
      // ClassCastException at this assignment.
      id = R.id.edit_field;
      TextInputEditText editField = rootView.findViewById(id);
      if (editField == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // Casts the bound view to ConstraintLayout; a root of any other type throws here.
      return new ItemFsrEmailQuesBinding((ConstraintLayout) rootView, containerTextField, editField,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
