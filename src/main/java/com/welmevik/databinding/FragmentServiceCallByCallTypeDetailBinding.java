/*
 * Inflates or wraps the fragment_service_call_by_call_type_detail layout and holds typed
 * references to its LinearLayout root and four child views. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. So a binding object exists only when all four views are present. The
 * references are final and set once in the private constructor, so they stay tied to the view tree
 * that was bound.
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

public final class FragmentServiceCallByCallTypeDetailBinding implements ViewBinding {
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

  private FragmentServiceCallByCallTypeDetailBinding(@NonNull LinearLayout rootView,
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
  public static FragmentServiceCallByCallTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new view is not attached and, with no parent, the
    // layout's root attributes give it no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceCallByCallTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view separately, so the inflater
    // returns the layout's own root rather than the parent. The parent is still passed so the root
    // gets LayoutParams built for it. A true flag needs a non-null parent, or addView has nothing
    // to call on.
    View root = inflater.inflate(R.layout.fragment_service_call_by_call_type_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceCallByCallTypeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // Suppose btnShow is found but ll_call_status_report is not: id stays at
    // ll_call_status_report, the last two lookups never run, and the exception names that id.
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

      // The cast requires the view given to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentServiceCallByCallTypeDetailBinding((LinearLayout) rootView, btnShow,
          llCallStatusReport, txvEndDate, txvStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
