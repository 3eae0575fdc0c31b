/*
 * Holds typed references to the views of the fragment_checklist layout: a RecyclerView, a
 * MaterialButton and a ProgressBar under a FrameLayout root. Either inflate overload builds the
 * view tree and hands it to bind. bind looks each view up by ID and builds the holder only when
 * all three are present; otherwise it throws, naming the missing ID's resource.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.welmevik.R;

/**
 * @noinspection ALL
 */
public final class FragmentChecklistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listViewNewJobs;

  @NonNull
  public final MaterialButton mSubmitBtn;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentChecklistBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listViewNewJobs, @NonNull MaterialButton mSubmitBtn,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.listViewNewJobs = listViewNewJobs;
    this.mSubmitBtn = mSubmitBtn;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToRoot false, so the parent's layout params are applied
    // but the view is not added. The addView below attaches it only when asked, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChecklistBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the first missing view. Lookups run in the order listViewNewJobs,
    // mSubmitBtn, progress_bar, and views after the missing one are never searched.
    missingId: {
      id = R.id.listViewNewJobs;
      RecyclerView listViewNewJobs = rootView.findViewById(id);
      if (listViewNewJobs == null) {
        break missingId;
      }

      id = R.id.mSubmitBtn;
      MaterialButton mSubmitBtn = rootView.findViewById(id);
      if (mSubmitBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast succeeds only if the bound root is a FrameLayout; any other root type throws
      // ClassCastException even when all three IDs were found.
      return new FragmentChecklistBinding((FrameLayout) rootView, listViewNewJobs, mSubmitBtn,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
