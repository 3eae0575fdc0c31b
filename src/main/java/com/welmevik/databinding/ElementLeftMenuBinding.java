/*
 * Gives typed access to the icon and text views of the element_left_menu layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up each required child by
 * id and returns a binding only when both are found. A caller may also pass a view it inflated
 * itself straight to bind. Fields are final, so a binding keeps the same views for its whole life.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class ElementLeftMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewLeftMenuIcon;

  @NonNull
  public final TextView textViewLeftMenuText;

  private ElementLeftMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewLeftMenuIcon, @NonNull TextView textViewLeftMenuText) {
    this.rootView = rootView;
    this.imageViewLeftMenuIcon = imageViewLeftMenuIcon;
    this.textViewLeftMenuText = textViewLeftMenuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater take layout params from it but still
    // return the inflated root, which is the view bind needs.
    View root = inflater.inflate(R.layout.element_left_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementLeftMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageViewLeftMenuIcon;
      ImageView imageViewLeftMenuIcon = rootView.findViewById(id);
      if (imageViewLeftMenuIcon == null) {
        break missingId;
      }

      id = R.id.textViewLeftMenuText;
      TextView textViewLeftMenuText = rootView.findViewById(id);
      if (textViewLeftMenuText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes bind throw
      // ClassCastException.
      return new ElementLeftMenuBinding((LinearLayout) rootView, imageViewLeftMenuIcon,
          textViewLeftMenuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
