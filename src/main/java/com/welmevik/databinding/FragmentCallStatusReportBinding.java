/*
 * Gives typed access to the four child views of the fragment_call_status_report layout, whose top
 * view is a LinearLayout. Both inflate overloads end in bind, which is also callable directly on
 * an already inflated view. bind looks up each child by id in a fixed order and either returns a
 * complete binding or throws a NullPointerException that names the first id it could not find.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.welmevik.R;

public final class FragmentCallStatusReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialTextView because that is the class the layout gives the btnShow id.
   */
  @NonNull
  public final MaterialTextView btnShow;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextInputEditText txvEndDate;

  @NonNull
  public final TextInputEditText txvStartDate;

  private FragmentCallStatusReportBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView btnShow, @NonNull TableLayout tableLayout,
      @NonNull TextInputEditText txvEndDate, @NonNull TextInputEditText txvStartDate) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.tableLayout = tableLayout;
    this.txvEndDate = txvEndDate;
    this.txvStartDate = txvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallStatusReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallStatusReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params, and the
    // flag below decides whether to add the root.
    View root = inflater.inflate(R.layout.fragment_call_status_report, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallStatusReportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in alphabetical order of id name, so if both date fields are missing, txvEndDate
    // is named because it is checked first.
    missingId: {
      id = R.id.btnShow;
      // The result of findViewById is cast at assignment, so a view of a different class under
      // this id throws ClassCastException rather than breaking out.
      MaterialTextView btnShow = rootView.findViewById(id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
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

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentCallStatusReportBinding((LinearLayout) rootView, btnShow, tableLayout,
          txvEndDate, txvStartDate);
    }
    // Builds the message from the full resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
