/*
 * Binds the open call detail report layout's inner LinearLayout, ll_call_status_report, to a typed
 * field. inflate builds the layout and passes its root to bind. bind finds that container by id,
 * casts the root to LinearLayout, and throws naming the id if it is absent.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class FragmentOpenCallDetailReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and rootView are both LinearLayouts. Because findViewById also tests the root
   * itself, the two refer to the same view if the root carries this id.
   */
  @NonNull
  public final LinearLayout llCallStatusReport;

  private FragmentOpenCallDetailReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCallStatusReport) {
    this.rootView = rootView;
    this.llCallStatusReport = llCallStatusReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenCallDetailReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenCallDetailReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own top view. A true attachToParent then adds it
    // to parent, which must be non-null for that call.
    View root = inflater.inflate(R.layout.fragment_open_call_detail_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenCallDetailReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_call_status_report;
      LinearLayout llCallStatusReport = rootView.findViewById(id);
      if (llCallStatusReport == null) {
        break missingId;
      }

      return new FragmentOpenCallDetailReportBinding((LinearLayout) rootView, llCallStatusReport);
    }
    // Only one id is looked up, so the message always names ll_call_status_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
