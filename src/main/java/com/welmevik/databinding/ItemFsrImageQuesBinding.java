/*
 * Holds typed references to the children of one image question row whose root is a
 * ConstraintLayout. Callers get an instance from inflate, which builds the tree from the
 * item_fsr_image_ques layout and passes its root to bind, or from bind directly when the tree
 * already exists. bind is the only place views are looked up, so holders read the final fields
 * without further findViewById calls.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class ItemFsrImageQuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final TextView label;

  private ItemFsrImageQuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageFilterView imageView, @NonNull TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFsrImageQuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFsrImageQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can give the root layout params
    // that suit the parent without adding it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_fsr_image_ques, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFsrImageQuesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so when only label is absent, id ends as R.id.label and the
    // exception names that resource.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageFilterView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // Even with all three children found, this cast throws ClassCastException if the supplied
      // root is not a ConstraintLayout.
      return new ItemFsrImageQuesBinding((ConstraintLayout) rootView, container, imageView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
