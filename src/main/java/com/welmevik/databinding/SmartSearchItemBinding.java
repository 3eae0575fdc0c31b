/*
 * Gives typed access to the smart_search_item layout: a RelativeLayout root holding one
 * MaterialTextView. inflate creates the layout and passes its root to bind. bind looks up
 * product_name by id and, only if it is found, casts the root and returns the binding. If the view
 * is missing, its resource name is thrown in a NullPointerException.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.welmevik.R;

public final class SmartSearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.product_name; it is the only child this binding requires.
   */
  @NonNull
  public final MaterialTextView productName;

  private SmartSearchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView productName) {
    this.rootView = rootView;
    this.productName = productName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but false, so it uses the parent's layout params and returns the
    // item root itself; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.smart_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartSearchItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.product_name;
      // With a single lookup, id can only be R.id.product_name when the code below reports a
      // failure.
      MaterialTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the lookup, so a missing view is reported before a
      // wrong root type would throw ClassCastException.
      return new SmartSearchItemBinding((RelativeLayout) rootView, productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
