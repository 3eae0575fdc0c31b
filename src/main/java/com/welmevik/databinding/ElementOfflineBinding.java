/*
 * Binds the element_offline layout, whose root is a MaterialCardView holding a sync button, a
 * ConstraintLayout and three text views. inflate creates the tree and passes its root to bind.
 * bind walks the five child ids in a fixed order and stops at the first one findViewById cannot
 * resolve, throwing a NullPointerException that names it. On success every field refers to a view
 * from the same tree, and cardView and getRoot return one object.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.welmevik.R;

public final class ElementOfflineBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonSync;

  /**
   * Same instance as rootView; bind fills it by casting the root, not by id lookup.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final MaterialTextView textViewCallCategory;

  @NonNull
  public final MaterialTextView textViewServiceID;

  @NonNull
  public final MaterialTextView textViewSize;

  private ElementOfflineBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonSync, @NonNull MaterialCardView cardView,
      @NonNull ConstraintLayout parentLayout, @NonNull MaterialTextView textViewCallCategory,
      @NonNull MaterialTextView textViewServiceID, @NonNull MaterialTextView textViewSize) {
    this.rootView = rootView;
    this.buttonSync = buttonSync;
    this.cardView = cardView;
    this.parentLayout = parentLayout;
    this.textViewCallCategory = textViewCallCategory;
    this.textViewServiceID = textViewServiceID;
    this.textViewSize = textViewSize;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below through addView, so the
    // returned view stays the card itself rather than parent.
    View root = inflater.inflate(R.layout.element_offline, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementOfflineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonSync;
      // findViewById searches the root and all its descendants, so the button is found at any
      // depth inside the card.
      MaterialButton buttonSync = rootView.findViewById(id);
      if (buttonSync == null) {
        break missingId;
      }

      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.textViewCallCategory;
      MaterialTextView textViewCallCategory = rootView.findViewById(id);
      if (textViewCallCategory == null) {
        break missingId;
      }

      id = R.id.textViewServiceID;
      MaterialTextView textViewServiceID = rootView.findViewById(id);
      if (textViewServiceID == null) {
        break missingId;
      }

      id = R.id.textViewSize;
      MaterialTextView textViewSize = rootView.findViewById(id);
      if (textViewSize == null) {
        break missingId;
      }

      return new ElementOfflineBinding((MaterialCardView) rootView, buttonSync, cardView,
          parentLayout, textViewCallCategory, textViewServiceID, textViewSize);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. If
    // parentLayout and textViewSize are both absent, only parentLayout is named, because it is
    // checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
