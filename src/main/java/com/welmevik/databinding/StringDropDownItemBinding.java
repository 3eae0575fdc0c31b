/*
 * Gives typed access to the string_drop_down_item layout: a LinearLayout root holding one
 * TextView. inflate creates the layout and passes its root to bind. bind looks up the platform id
 * android.R.id.text1 and wraps it with the cast root. If that view is absent, the id's resource
 * name is thrown in a NullPointerException.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class StringDropDownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the platform id android.R.id.text1 rather than an app id, so the layout must use
   * that platform id.
   */
  @NonNull
  public final TextView text1;

  private StringDropDownItemBinding(@NonNull LinearLayout rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StringDropDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StringDropDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the item root with layout params from
    // parent; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.string_drop_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StringDropDownItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = android.R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // The root is cast only after text1 is found, so a missing text1 is reported before a wrong
      // root type throws ClassCastException.
      return new StringDropDownItemBinding((LinearLayout) rootView, text1);
    }
    // For this platform id the name comes from the android package, not the app's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
