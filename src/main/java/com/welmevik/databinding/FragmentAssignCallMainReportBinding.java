/*
 * Gives typed access to the views of the fragment_assign_call_main_report layout. The two inflate
 * overloads and a direct call to bind all end in bind, which looks up five required children by id
 * and passes them to the private constructor. If any child is missing, bind throws instead of
 * returning a partly filled binding, so every public field is non-null. getRoot returns the top
 * view that the layout was inflated into.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;
import com.welmevik.R;

public final class FragmentAssignCallMainReportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to ConstraintLayout, so a layout
   * with a different root type makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final BarChart pieChart;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MaterialButton retryBtn;

  private FragmentAssignCallMainReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTxt, @NonNull LinearLayout loadingLayout,
      @NonNull BarChart pieChart, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull MaterialButton retryBtn) {
    this.rootView = rootView;
    this.errorTxt = errorTxt;
    this.loadingLayout = loadingLayout;
    this.pieChart = pieChart;
    this.progressBar = progressBar;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignCallMainReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout_* attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignCallMainReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that attaching is decided only by the next step; the
    // parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.fragment_assign_call_main_report, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignCallMainReportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.errorTxt;
      TextView errorTxt = rootView.findViewById(id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.pieChart;
      BarChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      MaterialButton retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      // Reached only after all five lookups returned a view.
      return new FragmentAssignCallMainReportBinding((ConstraintLayout) rootView, errorTxt,
          loadingLayout, pieChart, progressBar, retryBtn);
    }
    // Resolves the id of the failed lookup to its full resource name; an id unknown to the
    // resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
