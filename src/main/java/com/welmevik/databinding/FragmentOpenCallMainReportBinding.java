/*
 * Binds the open-call report layout to typed view references, so callers can reach its cards,
 * counter text views, bar chart, loading, error and retry views without doing their own lookups.
 * Callers either inflate the layout, which then hands the new tree to bind, or pass an already
 * inflated root straight to bind. bind looks up each required child in a fixed order and stops at
 * the first one that is absent, reporting its resource name in a NullPointerException. On success
 * the private constructor stores the root and every child in final fields.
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
import com.google.android.material.card.MaterialCardView;
import com.welmevik.R;

public final class FragmentOpenCallMainReportBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, kept private and exposed only through getRoot. bind casts the
   * view it receives to ConstraintLayout, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor. It is non-null whenever bind
   * returns normally, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView acceptedByTechnicianTv;

  @NonNull
  public final TextView assignedToTechnicianTv;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final MaterialCardView card3;

  @NonNull
  public final MaterialCardView card4;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final LinearLayout linearLayoutDashMenu1;

  @NonNull
  public final LinearLayout linearLayoutDashMenu2;

  @NonNull
  public final LinearLayout linearLayoutDashMenu3;

  @NonNull
  public final LinearLayout linearLayoutDashMenu4;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView notAssignedTv;

  @NonNull
  public final BarChart pieChart;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MaterialButton retryBtn;

  @NonNull
  public final TextView technicianOnJobTv;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentOpenCallMainReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptedByTechnicianTv, @NonNull TextView assignedToTechnicianTv,
      @NonNull MaterialCardView card1, @NonNull MaterialCardView card2,
      @NonNull MaterialCardView card3, @NonNull MaterialCardView card4, @NonNull TextView errorTxt,
      @NonNull LinearLayout linearLayoutDashMenu1, @NonNull LinearLayout linearLayoutDashMenu2,
      @NonNull LinearLayout linearLayoutDashMenu3, @NonNull LinearLayout linearLayoutDashMenu4,
      @NonNull LinearLayout loadingLayout, @NonNull TextView notAssignedTv,
      @NonNull BarChart pieChart, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull MaterialButton retryBtn, @NonNull TextView technicianOnJobTv) {
    this.rootView = rootView;
    this.acceptedByTechnicianTv = acceptedByTechnicianTv;
    this.assignedToTechnicianTv = assignedToTechnicianTv;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.errorTxt = errorTxt;
    this.linearLayoutDashMenu1 = linearLayoutDashMenu1;
    this.linearLayoutDashMenu2 = linearLayoutDashMenu2;
    this.linearLayoutDashMenu3 = linearLayoutDashMenu3;
    this.linearLayoutDashMenu4 = linearLayoutDashMenu4;
    this.loadingLayout = loadingLayout;
    this.notAssignedTv = notAssignedTv;
    this.pieChart = pieChart;
    this.progressBar = progressBar;
    this.retryBtn = retryBtn;
    this.technicianOnJobTv = technicianOnJobTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentOpenCallMainReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenCallMainReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent is used only to build layout parameters. Attaching
    // is done by hand below, which keeps the layout root, rather than the parent, as the view that
    // bind receives.
    View root = inflater.inflate(R.layout.fragment_open_call_main_report, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenCallMainReportBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id of
    // the lookup that failed.
    int id;
    // Each step assigns id before calling findViewById, which searches rootView and its
    // descendants. The first null result breaks out of the block, so only the earliest missing
    // view in this order is reported. For example, if card3 were absent, card1 and card2 would
    // resolve, id would be left at R.id.card3, and the exception would name that resource.
    missingId: {
      id = R.id.accepted_by_technician_tv;
      TextView acceptedByTechnicianTv = rootView.findViewById(id);
      if (acceptedByTechnicianTv == null) {
        break missingId;
      }

      id = R.id.assigned_to_technician_tv;
      TextView assignedToTechnicianTv = rootView.findViewById(id);
      if (assignedToTechnicianTv == null) {
        break missingId;
      }

      id = R.id.card1;
      MaterialCardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      MaterialCardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      MaterialCardView card3 = rootView.findViewById(id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      MaterialCardView card4 = rootView.findViewById(id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.errorTxt;
      TextView errorTxt = rootView.findViewById(id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.linearLayoutDashMenu1;
      LinearLayout linearLayoutDashMenu1 = rootView.findViewById(id);
      if (linearLayoutDashMenu1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutDashMenu2;
      LinearLayout linearLayoutDashMenu2 = rootView.findViewById(id);
      if (linearLayoutDashMenu2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutDashMenu3;
      LinearLayout linearLayoutDashMenu3 = rootView.findViewById(id);
      if (linearLayoutDashMenu3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutDashMenu4;
      LinearLayout linearLayoutDashMenu4 = rootView.findViewById(id);
      if (linearLayoutDashMenu4 == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.not_assigned_tv;
      TextView notAssignedTv = rootView.findViewById(id);
      if (notAssignedTv == null) {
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

      id = R.id.technician_on_job_tv;
      TextView technicianOnJobTv = rootView.findViewById(id);
      if (technicianOnJobTv == null) {
        break missingId;
      }

      // Reached only when all seventeen child lookups have succeeded; the root itself is cast
      // rather than looked up.
      return new FragmentOpenCallMainReportBinding((ConstraintLayout) rootView,
          acceptedByTechnicianTv, assignedToTechnicianTv, card1, card2, card3, card4, errorTxt,
          linearLayoutDashMenu1, linearLayoutDashMenu2, linearLayoutDashMenu3, linearLayoutDashMenu4,
          loadingLayout, notAssignedTv, pieChart, progressBar, retryBtn, technicianOnJobTv);
    }
    // Turns the failing numeric id into its full resource name for the message. The exception then
    // propagates to whichever inflate or bind call started the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
