/*
 * Gives typed access to the five child views of the fragment_call_status_report_by_call_type
 * layout, whose top view is a RelativeLayout. Both inflate overloads finish in bind, which looks
 * up each child by id, stops at the first one it cannot find, and otherwise builds the binding
 * through the private constructor. Because every field must be found, a returned binding has no
 * null views. The btnShow, tableLayout, txvEndDate and txvStartDate ids are also used in
 * fragment_call_status_report, and each id name maps to one app-wide R.id value, so the same
 * constants serve both layouts.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.welmevik.R;

public final class FragmentCallStatusReportByCallTypeBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so this layout's root must keep that type or bind
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView btnShow;

  @NonNull
  public final TableLayout tableLayout;

  /**
   * The one view this layout has beyond those of fragment_call_status_report.
   */
  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final TextInputEditText txvEndDate;

  @NonNull
  public final TextInputEditText txvStartDate;

  private FragmentCallStatusReportByCallTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView btnShow, @NonNull TableLayout tableLayout,
      @NonNull LinearLayout topPanel, @NonNull TextInputEditText txvEndDate,
      @NonNull TextInputEditText txvStartDate) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.tableLayout = tableLayout;
    this.topPanel = topPanel;
    this.txvEndDate = txvEndDate;
    this.txvStartDate = txvStartDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallStatusReportByCallTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container resolves the root's layout_* attributes and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallStatusReportByCallTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the flag below decides that, so one code path handles
    // both cases.
    View root = inflater.inflate(R.layout.fragment_call_status_report_by_call_type, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallStatusReportByCallTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Checks run in alphabetical order of id name, so a missing topPanel is reported before a
    // missing txvEndDate.
    missingId: {
      id = R.id.btnShow;
      // The result of findViewById is cast at assignment, so a view of a different class under
      // this id throws ClassCastException instead of reaching the null check.
      MaterialTextView btnShow = rootView.findViewById(id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.topPanel;
      LinearLayout topPanel = rootView.findViewById(id);
      if (topPanel == null) {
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

      // The arguments must follow the constructor's parameter order, which places topPanel between
      // tableLayout and the date fields.
      return new FragmentCallStatusReportByCallTypeBinding((RelativeLayout) rootView, btnShow,
          tableLayout, topPanel, txvEndDate, txvStartDate);
    }
    // Resolves the id of the failed lookup into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
