/*
 * Binds the fragment_dashboard_report3 layout: a LinearLayout root holding a MaterialTextView, a
 * nested LinearLayout and two TextInputEditText fields for a start and an end date. inflate builds
 * the tree and delegates to bind, which resolves the four views by ID and returns the holder only
 * when all of them are found.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.welmevik.R;

/**
 * @noinspection ALL
 */
public final class FragmentDashboardReport3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView btnShow;

  @NonNull
  public final LinearLayout llCallStatusReport;

  @NonNull
  public final TextInputEditText txvEndDate;

  @NonNull
  public final TextInputEditText txvStartDate;

  private FragmentDashboardReport3Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView btnShow, @NonNull LinearLayout llCallStatusReport,
      @NonNull TextInputEditText txvEndDate, @NonNull TextInputEditText txvStartDate) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.llCallStatusReport = llCallStatusReport;
    this.txvEndDate = txvEndDate;
    this.txvStartDate = txvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardReport3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardReport3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard_report3, parent, false);
    // Attaching happens here, after inflation, not inside the inflater. With attachToParent true,
    // a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardReport3Binding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the ID of the first missing view, checked in the order btnShow,
    // ll_call_status_report, txvEndDate, txvStartDate. The field llCallStatusReport is looked up
    // under the snake_case ID ll_call_status_report.
    missingId: {
      id = R.id.btnShow;
      MaterialTextView btnShow = rootView.findViewById(id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.ll_call_status_report;
      LinearLayout llCallStatusReport = rootView.findViewById(id);
      if (llCallStatusReport == null) {
        break missingId;
      }

      id = R.id.txvEndDate;
      TextInputEditText txvEndDate = rootView.findViewById(id);
      if (txvEndDate == null) {
        break missingId;
      }

      id = R.id.txvStartDate;
      TextInputEditText txvStartDate = rootView.findViewById(id);
      if (txvStartDate == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new FragmentDashboardReport3Binding((LinearLayout) rootView, btnShow,
          llCallStatusReport, txvEndDate, txvStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
