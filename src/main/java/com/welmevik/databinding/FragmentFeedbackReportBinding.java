/*
 * Wraps the feedback report layout, whose root is a LinearLayout, in an object holding typed
 * references to eight required child views. Either inflate overload builds the view tree and
 * passes it to bind, which looks up each child by id and throws on the first one that is absent.
 * Otherwise bind passes them all to the private constructor. Callers then read the public final
 * fields and show getRoot; none of the references change after construction.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.welmevik.R;

public final class FragmentFeedbackReportBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the View return type of ViewBinding to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView btnShow;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputEditText txvEndDate;

  @NonNull
  public final TextInputEditText txvStartDate;

  private FragmentFeedbackReportBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView btnShow, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull RecyclerView rv,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextInputEditText txvEndDate, @NonNull TextInputEditText txvStartDate) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.rv = rv;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.txvEndDate = txvEndDate;
    this.txvStartDate = txvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach: parent only supplies the root's layout params.
    // Attaching by hand below means bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_feedback_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the failed view. If btnShow,
    // guideline3 and guideline4 are found but rv is not, id holds R.id.rv and the message ends
    // with that resource's package:type/entry name.
    missingId: {
      id = R.id.btnShow;
      MaterialTextView btnShow = rootView.findViewById(id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = rootView.findViewById(id);
      if (textInputLayout2 == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentFeedbackReportBinding((LinearLayout) rootView, btnShow, guideline3,
          guideline4, rv, textInputLayout, textInputLayout2, txvEndDate, txvStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
