/*
 * Wraps the inflated job-detail layout, a scrolling screen of value and label text views plus two
 * buttons, in one object whose public fields reference each child view. Callers either inflate the
 * layout through the inflate overloads, which hand the new root to bind, or pass an already
 * inflated root straight to bind. bind looks up every view by id in a fixed order and builds the
 * instance only if all are found; otherwise it throws, naming the first id it could not find.
 * After construction every field is final, so the binding is a fixed snapshot of one inflated view
 * tree.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.welmevik.R;

/**
 * Instances exist only through bind, because the constructor is private, so every field is
 * guaranteed non-null once an object is handed out.
 */
public final class FragmentDetailJobBinding implements ViewBinding {
  /**
   * Holds the same object as parentLayout, since bind passes the root cast to ScrollView for both,
   * and is exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonEnd;

  @NonNull
  public final MaterialButton buttonStartCall;

  @NonNull
  public final CardView cardView2;

  /**
   * A Guideline draws nothing, but bind still requires it to be present, so removing it from the
   * layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout lastReqLL;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same reference that
   * getRoot returns.
   */
  @NonNull
  public final ScrollView parentLayout;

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
   * Every argument is stored unchanged and positionally. Many parameters share the TextView type,
   * so swapping two arguments, for example txtEsn and txtEsnLabel, still compiles but silently
   * wires each field to the other view; keep bind's call in the same order as this list.
   */
  private FragmentDetailJobBinding(@NonNull ScrollView rootView, @NonNull MaterialButton buttonEnd,
      @NonNull MaterialButton buttonStartCall, @NonNull CardView cardView2,
      @NonNull Guideline guideline, @NonNull LinearLayout lastReqLL, @NonNull ScrollView parentLayout,
      @NonNull TextView txtAPB, @NonNull TextView txtAPBLabel, @NonNull TextView txtAmcNonAmc,
      @NonNull TextView txtAmcNonAmcLabel, @NonNull TextView txtCallAgeing,
      @NonNull TextView txtCallAgeingLabel, @NonNull TextView txtCallStatus,
      @NonNull TextView txtCallStatusLabel, @NonNull TextView txtCreatedBy,
      @NonNull TextView txtCreatedByLabel, @NonNull TextView txtCreatedOn,
      @NonNull TextView txtCreatedOnLabel, @NonNull TextView txtCustomerLoc,
      @NonNull TextView txtCustomerLocLabel, @NonNull TextView txtCustomerName,
      @NonNull TextView txtCustomerNameLabel, @NonNull TextView txtCustomerNo,
      @NonNull TextView txtCustomerNoLabel, @NonNull TextView txtDOC,
      @NonNull TextView txtDOCLabel, @NonNull TextView txtEquipDesc,
      @NonNull TextView txtEquipDescLabel, @NonNull TextView txtEsn,
      @NonNull TextView txtEsnLabel, @NonNull TextView txtHMR,
      @NonNull TextView txtHMRLabel, @NonNull TextView txtReqType,
      @NonNull TextView txtReqTypeLabel, @NonNull TextView txtRequestNo,
      @NonNull TextView txtRequestNoLabel, @NonNull TextView txtServiceOrderNo,
      @NonNull TextView txtServiceOrderNoLabel, @NonNull TextView txtVOC,
      @NonNull TextView txtVOCLabel, @NonNull TextView txtWarrantyStatus,
      @NonNull TextView txtWarrantyStatusLabel) {
    this.rootView = rootView;
    this.buttonEnd = buttonEnd;
    this.buttonStartCall = buttonStartCall;
    this.cardView2 = cardView2;
    this.guideline = guideline;
    this.lastReqLL = lastReqLL;
    this.parentLayout = parentLayout;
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
   * Returns the root passed into bind, typed as ScrollView, which is what a fragment would return
   * as its content view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the framework creates no layout params for the root from its
   * parent; use the three-argument form when a container is available.
   */
  @NonNull
  public static FragmentDetailJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches the root to parent, then binds it, so a missing view
   * surfaces here as the exception thrown by bind.
   */
  @NonNull
  public static FragmentDetailJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // keeps the inflater from attaching, so attachment is decided solely by the check below.
    View root = inflater.inflate(R.layout.fragment_detail_job, parent, false);
    // With attachToParent true and a null parent, this call throws a NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views one at a time in declaration order and stops at the first absent one. The view
   * passed in must itself be a ScrollView, or the cast further down throws ClassCastException.
   */
  @NonNull
  public static FragmentDetailJobBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so when a break leaves the block it still
    // names the view that failed.
    int id;
    // Every break jumps past the return at the end of this block to the throw below it; falling
    // out of the block any other way is impossible because the block ends in a return.
    missingId: {
      id = R.id.buttonEnd;
      // findViewById searches the root and all of its descendants. Its generic result is cast to
      // the declared type here, so a view that has this id but a different class throws
      // ClassCastException rather than reaching the null check.
      MaterialButton buttonEnd = rootView.findViewById(id);
      if (buttonEnd == null) {
        break missingId;
      }

      id = R.id.buttonStartCall;
      MaterialButton buttonStartCall = rootView.findViewById(id);
      if (buttonStartCall == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lastReqLL;
      LinearLayout lastReqLL = rootView.findViewById(id);
      if (lastReqLL == null) {
        break missingId;
      }

      // This cast runs midway through the lookups, so a root that is not a ScrollView fails here
      // with ClassCastException before any later missing id could be reported.
      ScrollView parentLayout = (ScrollView) rootView;

      // From here on each value view is followed by its matching Label view. If txtAPB exists but
      // txtAPBLabel does not, id ends as R.id.txtAPBLabel and the exception names that label.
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

      // The final lookup; reaching the return below means every required view was found.
      id = R.id.txtWarrantyStatusLabel;
      TextView txtWarrantyStatusLabel = rootView.findViewById(id);
      if (txtWarrantyStatusLabel == null) {
        break missingId;
      }

      // The root is cast to ScrollView again for rootView, which succeeds because the same cast
      // already passed when parentLayout was assigned.
      return new FragmentDetailJobBinding((ScrollView) rootView, buttonEnd, buttonStartCall,
          cardView2, guideline, lastReqLL, parentLayout, txtAPB, txtAPBLabel, txtAmcNonAmc,
          txtAmcNonAmcLabel, txtCallAgeing, txtCallAgeingLabel, txtCallStatus, txtCallStatusLabel,
          txtCreatedBy, txtCreatedByLabel, txtCreatedOn, txtCreatedOnLabel, txtCustomerLoc,
          txtCustomerLocLabel, txtCustomerName, txtCustomerNameLabel, txtCustomerNo,
          txtCustomerNoLabel, txtDOC, txtDOCLabel, txtEquipDesc, txtEquipDescLabel, txtEsn,
          txtEsnLabel, txtHMR, txtHMRLabel, txtReqType, txtReqTypeLabel, txtRequestNo,
          txtRequestNoLabel, txtServiceOrderNo, txtServiceOrderNoLabel, txtVOC, txtVOCLabel,
          txtWarrantyStatus, txtWarrantyStatusLabel);
    }
    // This runs only after a break. getResourceName returns the "package:type/entry" form, for
    // example "com.welmevik:id/txtHMR", so the message names the exact view that is absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
