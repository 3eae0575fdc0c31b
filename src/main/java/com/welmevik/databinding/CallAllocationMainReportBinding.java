/*
 * Gives typed access to the views of a report layout: a bar chart, a loading layout with a
 * progress bar, an error text and a retry button. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up five required children by id and throws
 * NullPointerException naming the first one missing. The holder keeps them in final fields, and
 * getRoot returns the ConstraintLayout root.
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

public final class CallAllocationMainReportBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, cast from the view given to bind.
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

  /**
   * Only bind constructs this, once every view has been found.
   */
  private CallAllocationMainReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTxt, @NonNull LinearLayout loadingLayout, @NonNull BarChart pieChart,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull MaterialButton retryBtn) {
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
  public static CallAllocationMainReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallAllocationMainReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind. Attaching, if requested, is done by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.call_allocation_main_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallAllocationMainReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order of checks decides the message. With errorTxt and retryBtn both missing, errorTxt is
      // named.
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
      // Declared as a BarChart, so the view with id pieChart must be a BarChart or its subtype for
      // this assignment to work.
      BarChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      // The id progress_bar maps to the field progressBar.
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

      // The cast needs a ConstraintLayout root, otherwise it throws ClassCastException.
      return new CallAllocationMainReportBinding((ConstraintLayout) rootView, errorTxt,
          loadingLayout, pieChart, progressBar, retryBtn);
    }
    // id here is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: com.welmevik:id/progress_bar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
