/*
 * Binds the new jobs layout's RecyclerView to a typed field. inflate builds the layout and hands
 * its root to bind. bind finds listViewNewJobs by id, casts the root to FrameLayout, and returns
 * the binding or throws naming the id when the list is absent.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class FragmentNewJobsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listViewNewJobs;

  private FragmentNewJobsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listViewNewJobs) {
    this.rootView = rootView;
    this.listViewNewJobs = listViewNewJobs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout itself. A given parent only supplies
    // layout params, unless attachToParent adds the view below, which then needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_new_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewJobsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listViewNewJobs;
      RecyclerView listViewNewJobs = rootView.findViewById(id);
      if (listViewNewJobs == null) {
        break missingId;
      }

      return new FragmentNewJobsBinding((FrameLayout) rootView, listViewNewJobs);
    }
    // Only one lookup exists, so a failure here always reports R.id.listViewNewJobs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
