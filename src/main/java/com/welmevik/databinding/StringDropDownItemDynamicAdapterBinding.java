/*
 * Gives typed access to the string_drop_down_item_dynamic_adapter layout: a LinearLayout root
 * holding one TextView. inflate creates the layout and passes the root to bind. bind looks up
 * android.R.id.text1 and returns a binding pairing it with the cast root. A missing text1 is
 * reported by its resource name in a NullPointerException.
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

public final class StringDropDownItemDynamicAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the platform id android.R.id.text1, so the layout must give its text view that id rather
   * than an app id.
   */
  @NonNull
  public final TextView text1;

  private StringDropDownItemDynamicAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StringDropDownItemDynamicAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StringDropDownItemDynamicAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so its layout params apply while the item root is still what
    // comes back; addView attaches it only when requested.
    View root = inflater.inflate(R.layout.string_drop_down_item_dynamic_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StringDropDownItemDynamicAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The only lookup, so a failure below always names android.R.id.text1.
      id = android.R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing text1 is reported before a non-LinearLayout
      // root throws ClassCastException.
      return new StringDropDownItemDynamicAdapterBinding((LinearLayout) rootView, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
