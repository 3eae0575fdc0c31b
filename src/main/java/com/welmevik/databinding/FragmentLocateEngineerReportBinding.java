/*
 * Binds the dealer report layout's show button and dealer spinner to typed fields. inflate
 * inflates the layout and hands the root to bind. bind finds both views by id, casts the root to
 * LinearLayout and throws if either view is missing; getRoot returns that root.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class FragmentLocateEngineerReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShow;

  @NonNull
  public final AppCompatSpinner spinnerDealerName;

  private FragmentLocateEngineerReportBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShow, @NonNull AppCompatSpinner spinnerDealerName) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.spinnerDealerName = spinnerDealerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocateEngineerReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocateEngineerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so the
    // returned root is the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.fragment_locate_engineer_report, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocateEngineerReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The button is checked before the spinner, so if both are absent the error names btnShow.
      id = R.id.btnShow;
      Button btnShow = rootView.findViewById(id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.spinner_dealer_name;
      AppCompatSpinner spinnerDealerName = rootView.findViewById(id);
      if (spinnerDealerName == null) {
        break missingId;
      }

      return new FragmentLocateEngineerReportBinding((LinearLayout) rootView, btnShow,
          spinnerDealerName);
    }
    // For a missing spinner, id is R.id.spinner_dealer_name and the message reports it in
    // package:id/spinner_dealer_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
