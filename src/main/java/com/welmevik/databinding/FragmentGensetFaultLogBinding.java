/*
 * Binds the genset fault log layout, rooted at a RelativeLayout, to a TextView, a
 * SwipeRefreshLayout and a TableLayout. The inflate overloads produce the tree and hand it to
 * bind. bind finds each child by id under the root, throws a NullPointerException naming the first
 * missing id, and otherwise builds the holder. The fields are final, so each instance stays tied
 * to one inflated tree.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class FragmentGensetFaultLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noRecord;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TableLayout tableLayout;

  private FragmentGensetFaultLogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noRecord, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TableLayout tableLayout) {
    this.rootView = rootView;
    this.noRecord = noRecord;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGensetFaultLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGensetFaultLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root for bind. The
    // parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_genset_fault_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGensetFaultLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If noRecord resolves but swipe_refresh_layout does not, id is left at
    // R.id.swipe_refresh_layout and the exception text carries that resource's full name.
    // tableLayout is then never looked up.
    missingId: {
      id = R.id.noRecord;
      TextView noRecord = rootView.findViewById(id);
      if (noRecord == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout for this cast to succeed.
      return new FragmentGensetFaultLogBinding((RelativeLayout) rootView, noRecord,
          swipeRefreshLayout, tableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
