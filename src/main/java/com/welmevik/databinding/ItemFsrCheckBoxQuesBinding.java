/*
 * Inflates or wraps the item_fsr_check_box_ques layout, a ConstraintLayout holding a TextView, a
 * LinearLayout and a RatingBar, and exposes them as final fields. Each inflate overload ends in
 * bind. bind requires all three children, looking them up in order. It throws a
 * NullPointerException naming the first id that is missing.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class ItemFsrCheckBoxQuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RatingBar ratingBar;

  private ItemFsrCheckBoxQuesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull LinearLayout linearLayout, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.label = label;
    this.linearLayout = linearLayout;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFsrCheckBoxQuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFsrCheckBoxQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the item's own ConstraintLayout; addView attaches it
    // only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fsr_check_box_ques, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFsrCheckBoxQuesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // Order is label, linearLayout, ratingBar. If label is found but linearLayout is not, id stays
    // at linearLayout, ratingBar is never searched, and the message names linearLayout.
    missingId: {
      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout, not just to contain
      // these children.
      return new ItemFsrCheckBoxQuesBinding((ConstraintLayout) rootView, label, linearLayout,
          ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
