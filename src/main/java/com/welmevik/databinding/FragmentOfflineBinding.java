/*
 * Binds the offline layout's empty-state container and its RecyclerView to typed fields. Both
 * inflate methods end in bind, which looks up no_data_found and then offlineRv, casts the root to
 * FrameLayout, and throws a NullPointerException naming the first id not found.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class FragmentOfflineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The binding sets no visibility on this container or on offlineRv; it only holds references to
   * both.
   */
  @NonNull
  public final LinearLayout noDataFound;

  @NonNull
  public final RecyclerView offlineRv;

  private FragmentOfflineBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout noDataFound,
      @NonNull RecyclerView offlineRv) {
    this.rootView = rootView;
    this.noDataFound = noDataFound;
    this.offlineRv = offlineRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. Attaching happens below and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names no_data_found and not
      // offlineRv.
      id = R.id.no_data_found;
      LinearLayout noDataFound = rootView.findViewById(id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.offlineRv;
      RecyclerView offlineRv = rootView.findViewById(id);
      if (offlineRv == null) {
        break missingId;
      }

      return new FragmentOfflineBinding((FrameLayout) rootView, noDataFound, offlineRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
