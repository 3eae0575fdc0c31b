/*
 * Holds typed references to the views of the element_assign_call layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * every child view by id in a fixed order and passes them all to the private constructor. If any
 * lookup comes back empty, bind throws a NullPointerException naming the first missing id, so a
 * binding only exists when every view was found. All references are final and set once, and the
 * root is reached only through getRoot.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.welmevik.R;

/**
 * Implements ViewBinding, so callers get the root through getRoot. The public fields can be read
 * directly and are never reassigned after construction.
 */
public final class ElementAssignCallBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received, cast from View. It is private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so if several views are missing, this id is the one reported when it
   * is among them.
   */
  @NonNull
  public final MaterialButton buttonAssign;

  @NonNull
  public final MaterialButton buttonReject;

  /**
   * A ConstraintLayout Guideline is required like every other view here, even though it draws
   * nothing. Removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The TextViews come in pairs, a value view and a view with the same name plus Label. bind looks
   * up each pair value-first.
   */
  @NonNull
  public final TextView txtAPB;

  @NonNull
  public final TextView txtAPBLabel;

  @NonNull
  public final TextView txtAmcNonAmc;

  @NonNull
  public final TextView txtAmcNonAmcLabel;

  @NonNull
  public final TextView txtCallAgeing;

  @NonNull
  public final TextView txtCallAgeingLabel;

  @NonNull
  public final TextView txtCallStatus;

  @NonNull
  public final TextView txtCallStatusLabel;

  @NonNull
  public final TextView txtCreatedBy;

  @NonNull
  public final TextView txtCreatedByLabel;

  @NonNull
  public final TextView txtCreatedOn;

  @NonNull
  public final TextView txtCreatedOnLabel;

  @NonNull
  public final TextView txtCustomerLoc;

  @NonNull
  public final TextView txtCustomerLocLabel;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtCustomerNameLabel;

  @NonNull
  public final TextView txtCustomerNo;

  @NonNull
  public final TextView txtCustomerNoLabel;

  @NonNull
  public final TextView txtDOC;

  @NonNull
  public final TextView txtDOCLabel;

  @NonNull
  public final TextView txtEquipDesc;

  @NonNull
  public final TextView txtEquipDescLabel;

  @NonNull
  public final TextView txtEsn;

  @NonNull
  public final TextView txtEsnLabel;

  @NonNull
  public final TextView txtHMR;

  @NonNull
  public final TextView txtHMRLabel;

  @NonNull
  public final TextView txtReqType;

  @NonNull
  public final TextView txtReqTypeLabel;

  @NonNull
  public final TextView txtRequestNo;

  @NonNull
  public final TextView txtRequestNoLabel;

  @NonNull
  public final TextView txtServiceOrderNo;

  @NonNull
  public final TextView txtServiceOrderNoLabel;

  @NonNull
  public final TextView txtVOC;

  @NonNull
  public final TextView txtVOCLabel;

  @NonNull
  public final TextView txtWarrantyStatus;

  @NonNull
  public final TextView txtWarrantyStatusLabel;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null. The
   * parameter order must match the argument order in bind's return statement exactly, because all
   * but three parameters share the type TextView and a swap would still compile.
   */
  private ElementAssignCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAssign, @NonNull MaterialButton buttonReject,
      @NonNull Guideline guideline, @NonNull TextView txtAPB, @NonNull TextView txtAPBLabel,
      @NonNull TextView txtAmcNonAmc, @NonNull TextView txtAmcNonAmcLabel,
      @NonNull TextView txtCallAgeing, @NonNull TextView txtCallAgeingLabel,
      @NonNull TextView txtCallStatus, @NonNull TextView txtCallStatusLabel,
      @NonNull TextView txtCreatedBy, @NonNull TextView txtCreatedByLabel,
      @NonNull TextView txtCreatedOn, @NonNull TextView txtCreatedOnLabel,
      @NonNull TextView txtCustomerLoc, @NonNull TextView txtCustomerLocLabel,
      @NonNull TextView txtCustomerName, @NonNull TextView txtCustomerNameLabel,
      @NonNull TextView txtCustomerNo, @NonNull TextView txtCustomerNoLabel,
      @NonNull TextView txtDOC, @NonNull TextView txtDOCLabel, @NonNull TextView txtEquipDesc,
      @NonNull TextView txtEquipDescLabel, @NonNull TextView txtEsn,
      @NonNull TextView txtEsnLabel, @NonNull TextView txtHMR, @NonNull TextView txtHMRLabel,
      @NonNull TextView txtReqType, @NonNull TextView txtReqTypeLabel,
      @NonNull TextView txtRequestNo, @NonNull TextView txtRequestNoLabel,
      @NonNull TextView txtServiceOrderNo, @NonNull TextView txtServiceOrderNoLabel,
      @NonNull TextView txtVOC, @NonNull TextView txtVOCLabel,
      @NonNull TextView txtWarrantyStatus, @NonNull TextView txtWarrantyStatusLabel) {
    // Plain field stores with no copying. The binding shares the live views, so changes made
    // through a field show on screen.
    this.rootView = rootView;
    this.buttonAssign = buttonAssign;
    this.buttonReject = buttonReject;
    this.guideline = guideline;
    this.txtAPB = txtAPB;
    this.txtAPBLabel = txtAPBLabel;
    this.txtAmcNonAmc = txtAmcNonAmc;
    this.txtAmcNonAmcLabel = txtAmcNonAmcLabel;
    this.txtCallAgeing = txtCallAgeing;
    this.txtCallAgeingLabel = txtCallAgeingLabel;
    this.txtCallStatus = txtCallStatus;
    this.txtCallStatusLabel = txtCallStatusLabel;
    this.txtCreatedBy = txtCreatedBy;
    this.txtCreatedByLabel = txtCreatedByLabel;
    this.txtCreatedOn = txtCreatedOn;
    this.txtCreatedOnLabel = txtCreatedOnLabel;
    this.txtCustomerLoc = txtCustomerLoc;
    this.txtCustomerLocLabel = txtCustomerLocLabel;
    this.txtCustomerName = txtCustomerName;
    this.txtCustomerNameLabel = txtCustomerNameLabel;
    this.txtCustomerNo = txtCustomerNo;
    this.txtCustomerNoLabel = txtCustomerNoLabel;
    this.txtDOC = txtDOC;
    this.txtDOCLabel = txtDOCLabel;
    this.txtEquipDesc = txtEquipDesc;
    this.txtEquipDescLabel = txtEquipDescLabel;
    this.txtEsn = txtEsn;
    this.txtEsnLabel = txtEsnLabel;
    this.txtHMR = txtHMR;
    this.txtHMRLabel = txtHMRLabel;
    this.txtReqType = txtReqType;
    this.txtReqTypeLabel = txtReqTypeLabel;
    this.txtRequestNo = txtRequestNo;
    this.txtRequestNoLabel = txtRequestNoLabel;
    this.txtServiceOrderNo = txtServiceOrderNo;
    this.txtServiceOrderNoLabel = txtServiceOrderNoLabel;
    this.txtVOC = txtVOC;
    this.txtVOCLabel = txtVOCLabel;
    this.txtWarrantyStatus = txtWarrantyStatus;
    this.txtWarrantyStatusLabel = txtWarrantyStatusLabel;
  }

  /**
   * Returns the same ConstraintLayout instance on every call. It is the view to pass to
   * setContentView or to return from a fragment or adapter.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With a null parent, LayoutInflater does not
   * apply the layout_* attributes of the layout's root element, so the caller must supply layout
   * params if the root needs them.
   */
  @NonNull
  public static ElementAssignCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The parent is still useful when it is
   * not attached, because it lets the inflater build layout params that suit that parent.
   */
  @NonNull
  public static ElementAssignCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false. With true, LayoutInflater returns the parent
    // instead of the layout root, and the root would not be a ConstraintLayout for bind.
    View root = inflater.inflate(R.layout.element_assign_call, parent, false);
    // Attaches in a separate step so that root is always the inflated layout root. A null parent
    // here with attachToParent true fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing every listed id, such as
   * one inflated elsewhere or an item view being reused. Each call does a fresh search of the
   * tree.
   */
  @NonNull
  public static ElementAssignCallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id of that view.
    int id;
    // Each failed check breaks out of this labeled block and skips the return. Control then falls
    // through to the error path below, with id still set to the id just tried.
    missingId: {
      // id is assigned before each lookup so that it always names the view being tried. For
      // example, if buttonAssign is found but buttonReject is not, the break happens with id equal
      // to R.id.buttonReject, and the message names that view.
      id = R.id.buttonAssign;
      // findViewById searches rootView itself and all its descendants and returns the first match.
      // A duplicate id in the layout therefore binds the first matching view only.
      MaterialButton buttonAssign = rootView.findViewById(id);
      if (buttonAssign == null) {
        break missingId;
      }

      id = R.id.buttonReject;
      MaterialButton buttonReject = rootView.findViewById(id);
      if (buttonReject == null) {
        break missingId;
      }

      // A Guideline is found by id like any view. Its type is checked only by the assignment, so a
      // view of another type under this id fails with a ClassCastException, not with the
      // missing-view error.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.txtAPB;
      TextView txtAPB = rootView.findViewById(id);
      if (txtAPB == null) {
        break missingId;
      }

      id = R.id.txtAPBLabel;
      TextView txtAPBLabel = rootView.findViewById(id);
      if (txtAPBLabel == null) {
        break missingId;
      }

      id = R.id.txtAmcNonAmc;
      TextView txtAmcNonAmc = rootView.findViewById(id);
      if (txtAmcNonAmc == null) {
        break missingId;
      }

      id = R.id.txtAmcNonAmcLabel;
      TextView txtAmcNonAmcLabel = rootView.findViewById(id);
      if (txtAmcNonAmcLabel == null) {
        break missingId;
      }

      id = R.id.txtCallAgeing;
      TextView txtCallAgeing = rootView.findViewById(id);
      if (txtCallAgeing == null) {
        break missingId;
      }

      id = R.id.txtCallAgeingLabel;
      TextView txtCallAgeingLabel = rootView.findViewById(id);
      if (txtCallAgeingLabel == null) {
        break missingId;
      }

      id = R.id.txtCallStatus;
      TextView txtCallStatus = rootView.findViewById(id);
      if (txtCallStatus == null) {
        break missingId;
      }

      id = R.id.txtCallStatusLabel;
      TextView txtCallStatusLabel = rootView.findViewById(id);
      if (txtCallStatusLabel == null) {
        break missingId;
      }

      id = R.id.txtCreatedBy;
      TextView txtCreatedBy = rootView.findViewById(id);
      if (txtCreatedBy == null) {
        break missingId;
      }

      id = R.id.txtCreatedByLabel;
      TextView txtCreatedByLabel = rootView.findViewById(id);
      if (txtCreatedByLabel == null) {
        break missingId;
      }

      id = R.id.txtCreatedOn;
      TextView txtCreatedOn = rootView.findViewById(id);
      if (txtCreatedOn == null) {
        break missingId;
      }

      id = R.id.txtCreatedOnLabel;
      TextView txtCreatedOnLabel = rootView.findViewById(id);
      if (txtCreatedOnLabel == null) {
        break missingId;
      }

      id = R.id.txtCustomerLoc;
      TextView txtCustomerLoc = rootView.findViewById(id);
      if (txtCustomerLoc == null) {
        break missingId;
      }

      id = R.id.txtCustomerLocLabel;
      TextView txtCustomerLocLabel = rootView.findViewById(id);
      if (txtCustomerLocLabel == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = rootView.findViewById(id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtCustomerNameLabel;
      TextView txtCustomerNameLabel = rootView.findViewById(id);
      if (txtCustomerNameLabel == null) {
        break missingId;
      }

      id = R.id.txtCustomerNo;
      TextView txtCustomerNo = rootView.findViewById(id);
      if (txtCustomerNo == null) {
        break missingId;
      }

      id = R.id.txtCustomerNoLabel;
      TextView txtCustomerNoLabel = rootView.findViewById(id);
      if (txtCustomerNoLabel == null) {
        break missingId;
      }

      id = R.id.txtDOC;
      TextView txtDOC = rootView.findViewById(id);
      if (txtDOC == null) {
        break missingId;
      }

      id = R.id.txtDOCLabel;
      TextView txtDOCLabel = rootView.findViewById(id);
      if (txtDOCLabel == null) {
        break missingId;
      }

      id = R.id.txtEquipDesc;
      TextView txtEquipDesc = rootView.findViewById(id);
      if (txtEquipDesc == null) {
        break missingId;
      }

      id = R.id.txtEquipDescLabel;
      TextView txtEquipDescLabel = rootView.findViewById(id);
      if (txtEquipDescLabel == null) {
        break missingId;
      }

      id = R.id.txtEsn;
      TextView txtEsn = rootView.findViewById(id);
      if (txtEsn == null) {
        break missingId;
      }

      id = R.id.txtEsnLabel;
      TextView txtEsnLabel = rootView.findViewById(id);
      if (txtEsnLabel == null) {
        break missingId;
      }

      id = R.id.txtHMR;
      TextView txtHMR = rootView.findViewById(id);
      if (txtHMR == null) {
        break missingId;
      }

      id = R.id.txtHMRLabel;
      TextView txtHMRLabel = rootView.findViewById(id);
      if (txtHMRLabel == null) {
        break missingId;
      }

      id = R.id.txtReqType;
      TextView txtReqType = rootView.findViewById(id);
      if (txtReqType == null) {
        break missingId;
      }

      id = R.id.txtReqTypeLabel;
      TextView txtReqTypeLabel = rootView.findViewById(id);
      if (txtReqTypeLabel == null) {
        break missingId;
      }

      id = R.id.txtRequestNo;
      TextView txtRequestNo = rootView.findViewById(id);
      if (txtRequestNo == null) {
        break missingId;
      }

      id = R.id.txtRequestNoLabel;
      TextView txtRequestNoLabel = rootView.findViewById(id);
      if (txtRequestNoLabel == null) {
        break missingId;
      }

      id = R.id.txtServiceOrderNo;
      TextView txtServiceOrderNo = rootView.findViewById(id);
      if (txtServiceOrderNo == null) {
        break missingId;
      }

      id = R.id.txtServiceOrderNoLabel;
      TextView txtServiceOrderNoLabel = rootView.findViewById(id);
      if (txtServiceOrderNoLabel == null) {
        break missingId;
      }

      id = R.id.txtVOC;
      TextView txtVOC = rootView.findViewById(id);
      if (txtVOC == null) {
        break missingId;
      }

      id = R.id.txtVOCLabel;
      TextView txtVOCLabel = rootView.findViewById(id);
      if (txtVOCLabel == null) {
        break missingId;
      }

      id = R.id.txtWarrantyStatus;
      TextView txtWarrantyStatus = rootView.findViewById(id);
      if (txtWarrantyStatus == null) {
        break missingId;
      }

      // Last lookup. Reaching the return means all 39 child views were found.
      id = R.id.txtWarrantyStatusLabel;
      TextView txtWarrantyStatusLabel = rootView.findViewById(id);
      if (txtWarrantyStatusLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A root of any other type throws a
      // ClassCastException here, after all the lookups have passed.
      return new ElementAssignCallBinding((ConstraintLayout) rootView, buttonAssign, buttonReject,
          guideline, txtAPB, txtAPBLabel, txtAmcNonAmc, txtAmcNonAmcLabel, txtCallAgeing,
          txtCallAgeingLabel, txtCallStatus, txtCallStatusLabel, txtCreatedBy, txtCreatedByLabel,
          txtCreatedOn, txtCreatedOnLabel, txtCustomerLoc, txtCustomerLocLabel, txtCustomerName,
          txtCustomerNameLabel, txtCustomerNo, txtCustomerNoLabel, txtDOC, txtDOCLabel, txtEquipDesc,
          txtEquipDescLabel, txtEsn, txtEsnLabel, txtHMR, txtHMRLabel, txtReqType, txtReqTypeLabel,
          txtRequestNo, txtRequestNoLabel, txtServiceOrderNo, txtServiceOrderNoLabel, txtVOC,
          txtVOCLabel, txtWarrantyStatus, txtWarrantyStatusLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, which keeps the message readable. An id that cannot be resolved
    // makes this call throw a Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports a view the layout lacks. The message holds only the first
    // missing name, so if several ids are missing, fixing one can reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
