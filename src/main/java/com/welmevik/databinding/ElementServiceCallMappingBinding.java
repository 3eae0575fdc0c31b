/*
 * Binds element_service_call_mapping: a RelativeLayout row with an accept button, a left-hand
 * LinearLayout, five text fields and a plain View named viewColor. inflate builds the view tree
 * with an optional parent and passes its root to bind. bind looks up seven children by id in a
 * fixed order and builds the binding once all are found. The first missing one ends the search and
 * is reported by resource name in a NullPointerException.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.welmevik.R;

public final class ElementServiceCallMappingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonAccept;

  @NonNull
  public final LinearLayout linearLayoutLeft;

  /**
   * Same object as rootView; taken from the root by cast instead of by id lookup.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtCustomerNo;

  @NonNull
  public final TextView txtDealerName;

  @NonNull
  public final TextView txtDefectType;

  @NonNull
  public final TextView txtRequestNo;

  /**
   * Typed as a plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewColor;

  private ElementServiceCallMappingBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonAccept, @NonNull LinearLayout linearLayoutLeft,
      @NonNull RelativeLayout parentLayout, @NonNull TextView txtCustomerName,
      @NonNull TextView txtCustomerNo, @NonNull TextView txtDealerName,
      @NonNull TextView txtDefectType, @NonNull TextView txtRequestNo, @NonNull View viewColor) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.linearLayoutLeft = linearLayoutLeft;
    this.parentLayout = parentLayout;
    this.txtCustomerName = txtCustomerName;
    this.txtCustomerNo = txtCustomerNo;
    this.txtDealerName = txtDealerName;
    this.txtDefectType = txtDefectType;
    this.txtRequestNo = txtRequestNo;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementServiceCallMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementServiceCallMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes layout params. The inflated row, not parent, is returned,
    // and addView attaches it later when requested.
    View root = inflater.inflate(R.layout.element_service_call_mapping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementServiceCallMappingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonAccept;
      // findViewById matches the root and any descendant, so the lookups do not depend on how
      // deeply each view is nested.
      MaterialButton buttonAccept = rootView.findViewById(id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.linearLayoutLeft;
      LinearLayout linearLayoutLeft = rootView.findViewById(id);
      if (linearLayoutLeft == null) {
        break missingId;
      }

      // Placed between two lookups but has no null check, so it can never be the reported id; only
      // the cast can fail here.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.txtCustomerName;
      TextView txtCustomerName = rootView.findViewById(id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtCustomerNo;
      TextView txtCustomerNo = rootView.findViewById(id);
      if (txtCustomerNo == null) {
        break missingId;
      }

      id = R.id.txtDealerName;
      TextView txtDealerName = rootView.findViewById(id);
      if (txtDealerName == null) {
        break missingId;
      }

      id = R.id.txtDefectType;
      TextView txtDefectType = rootView.findViewById(id);
      if (txtDefectType == null) {
        break missingId;
      }

      id = R.id.txtRequestNo;
      TextView txtRequestNo = rootView.findViewById(id);
      if (txtRequestNo == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = rootView.findViewById(id);
      if (viewColor == null) {
        break missingId;
      }

      return new ElementServiceCallMappingBinding((RelativeLayout) rootView, buttonAccept,
          linearLayoutLeft, parentLayout, txtCustomerName, txtCustomerNo, txtDealerName,
          txtDefectType, txtRequestNo, viewColor);
    }
    // Names the id held when the block was left. For example, if the five views checked before
    // txtDefectType were found and it was not, the txtDefectType id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
