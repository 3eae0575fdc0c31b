/*
 * Binds a large text question row: a ConstraintLayout root with a TextInputLayout, a plain
 * EditText and a TextView label. inflate turns the item_fsr_large_text_ques layout into a view
 * tree, optionally adds it to a parent, and then relies on bind. bind resolves the three children
 * once, so code that fills or reads the answer field uses the stored references.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.welmevik.R;

public final class ItemFsrLargeTextQuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout containerTextField;

  @NonNull
  public final EditText editField;

  @NonNull
  public final TextView label;

  private ItemFsrLargeTextQuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout containerTextField, @NonNull EditText editField,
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
  public static ItemFsrLargeTextQuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFsrLargeTextQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout params, and
    // the optional addView below is the single place the root joins the parent.
    View root = inflater.inflate(R.layout.item_fsr_large_text_ques, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFsrLargeTextQuesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // findViewById searches the root and its descendants; the first id that yields null exits the
    // block with id still set to that lookup's id.
    missingId: {
      id = R.id.containerTextField;
      TextInputLayout containerTextField = rootView.findViewById(id);
      if (containerTextField == null) {
        break missingId;
      }

      id = R.id.edit_field;
      // Because findViewById returns the declared type, a view with this id that is not an
      // EditText causes a ClassCastException here, not the missing-view exception.
      EditText editField = rootView.findViewById(id);
      if (editField == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new ItemFsrLargeTextQuesBinding((ConstraintLayout) rootView, containerTextField,
          editField, label);
    }
    // getResourceName gives the full package:type/entry name of the missing id, for example one
    // ending in id/edit_field when only the edit field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
