/*
 * Binds the incomplete jobs layout, rooted at a FrameLayout, to its one required RecyclerView. An
 * inflate overload builds the tree and bind resolves listViewIncompleteJobs by id. bind either
 * returns a holder with both references or throws a NullPointerException naming that id.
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

public final class FragmentIncompleteJobsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listViewIncompleteJobs;

  private FragmentIncompleteJobsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listViewIncompleteJobs) {
    this.rootView = rootView;
    this.listViewIncompleteJobs = listViewIncompleteJobs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncompleteJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncompleteJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; attachToParent true needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_incomplete_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncompleteJobsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.listViewIncompleteJobs;
      RecyclerView listViewIncompleteJobs = rootView.findViewById(id);
      if (listViewIncompleteJobs == null) {
        break missingId;
      }

      // The root view must be a FrameLayout for this cast; another root type throws
      // ClassCastException.
      return new FragmentIncompleteJobsBinding((FrameLayout) rootView, listViewIncompleteJobs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
