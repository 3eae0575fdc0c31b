/*
 * Binds a single-line text question row: a ConstraintLayout root with a TextInputLayout, a
 * TextInputEditText and a TextView label. inflate builds the item_fsr_text_ques layout, optionally
 * adds it to a parent and hands the root to bind, which resolves the three children once. The
 * resulting object is immutable, so callers that need a fresh tree must inflate or bind again.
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

public final class ItemFsrTextQuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout containerTextField;

  @NonNull
  public final TextInputEditText editField;

  @NonNull
  public final TextView label;

  private ItemFsrTextQuesBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemFsrTextQuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFsrTextQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while attachToRoot is false; the returned view is
    // always the row's own root.
    View root = inflater.inflate(R.layout.item_fsr_text_ques, parent, false);
    if (attachToParent) {
      // Skipped when attachToParent is false, which is the only safe choice when parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFsrTextQuesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The three children are looked up in field order, and the first null leaves the block with id
    // naming that child.
    missingId: {
      id = R.id.containerTextField;
      TextInputLayout containerTextField = rootView.findViewById(id);
      if (containerTextField == null) {
        break missingId;
      }

      id = R.id.edit_field;
      // This lookup requires the view to be a TextInputEditText; any other class under the id
      // throws ClassCastException.
      TextInputEditText editField = rootView.findViewById(id);
      if (editField == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new ItemFsrTextQuesBinding((ConstraintLayout) rootView, containerTextField, editField,
          label);
    }
    // For a missing container, id is R.id.containerTextField and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
