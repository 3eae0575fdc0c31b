/*
 * Binds the home layout, rooted at a LinearLayout, to fifteen required child views. These are six
 * ImageViews, three LinearLayouts and six RelativeLayouts. Data flows one way: an inflate overload
 * creates the tree, bind resolves every child by id in the same order as the constructor's
 * parameters, and the constructor stores them in public final fields. A single absent id stops
 * binding with a NullPointerException naming that id, so no partially filled instance is ever
 * returned. getRoot gives the root to show.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, narrowing the View type declared by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAttendance;

  @NonNull
  public final ImageView imgDashboard;

  @NonNull
  public final ImageView imgMessageBoard;

  @NonNull
  public final ImageView imgPartInventory;

  @NonNull
  public final ImageView imgServiceCall;

  @NonNull
  public final ImageView imgServiceCallMapping;

  @NonNull
  public final LinearLayout lnrOne;

  @NonNull
  public final LinearLayout lnrThree;

  @NonNull
  public final LinearLayout lnrTwo;

  @NonNull
  public final RelativeLayout relAttendance;

  @NonNull
  public final RelativeLayout relDashboard;

  @NonNull
  public final RelativeLayout relMessage;

  @NonNull
  public final RelativeLayout relPartInventory;

  @NonNull
  public final RelativeLayout relServiceCall;

  @NonNull
  public final RelativeLayout relServiceCallMapping;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAttendance,
      @NonNull ImageView imgDashboard, @NonNull ImageView imgMessageBoard,
      @NonNull ImageView imgPartInventory, @NonNull ImageView imgServiceCall,
      @NonNull ImageView imgServiceCallMapping, @NonNull LinearLayout lnrOne,
      @NonNull LinearLayout lnrThree, @NonNull LinearLayout lnrTwo,
      @NonNull RelativeLayout relAttendance, @NonNull RelativeLayout relDashboard,
      @NonNull RelativeLayout relMessage, @NonNull RelativeLayout relPartInventory,
      @NonNull RelativeLayout relServiceCall, @NonNull RelativeLayout relServiceCallMapping) {
    this.rootView = rootView;
    this.imgAttendance = imgAttendance;
    this.imgDashboard = imgDashboard;
    this.imgMessageBoard = imgMessageBoard;
    this.imgPartInventory = imgPartInventory;
    this.imgServiceCall = imgServiceCall;
    this.imgServiceCallMapping = imgServiceCallMapping;
    this.lnrOne = lnrOne;
    this.lnrThree = lnrThree;
    this.lnrTwo = lnrTwo;
    this.relAttendance = relAttendance;
    this.relDashboard = relDashboard;
    this.relMessage = relMessage;
    this.relPartInventory = relPartInventory;
    this.relServiceCall = relServiceCall;
    this.relServiceCallMapping = relServiceCallMapping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to create the root's layout params; attaching is done
    // separately so the value handed to bind is always the layout root. A caller passing true must
    // also pass a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first failure, so later ids are never checked. If img_attendance and
    // img_dashboard resolve but img_message_board does not, the message names only
    // img_message_board even if more views are missing.
    missingId: {
      id = R.id.img_attendance;
      ImageView imgAttendance = rootView.findViewById(id);
      if (imgAttendance == null) {
        break missingId;
      }

      id = R.id.img_dashboard;
      ImageView imgDashboard = rootView.findViewById(id);
      if (imgDashboard == null) {
        break missingId;
      }

      id = R.id.img_message_board;
      ImageView imgMessageBoard = rootView.findViewById(id);
      if (imgMessageBoard == null) {
        break missingId;
      }

      id = R.id.img_part_inventory;
      ImageView imgPartInventory = rootView.findViewById(id);
      if (imgPartInventory == null) {
        break missingId;
      }

      id = R.id.img_service_call;
      ImageView imgServiceCall = rootView.findViewById(id);
      if (imgServiceCall == null) {
        break missingId;
      }

      id = R.id.img_service_call_mapping;
      ImageView imgServiceCallMapping = rootView.findViewById(id);
      if (imgServiceCallMapping == null) {
        break missingId;
      }

      id = R.id.lnr_one;
      LinearLayout lnrOne = rootView.findViewById(id);
      if (lnrOne == null) {
        break missingId;
      }

      // lnr_three is checked before lnr_two, matching the field order rather than the numbering.
      // If both are absent, the error names lnr_three.
      id = R.id.lnr_three;
      LinearLayout lnrThree = rootView.findViewById(id);
      if (lnrThree == null) {
        break missingId;
      }

      id = R.id.lnr_two;
      LinearLayout lnrTwo = rootView.findViewById(id);
      if (lnrTwo == null) {
        break missingId;
      }

      id = R.id.relAttendance;
      RelativeLayout relAttendance = rootView.findViewById(id);
      if (relAttendance == null) {
        break missingId;
      }

      id = R.id.relDashboard;
      RelativeLayout relDashboard = rootView.findViewById(id);
      if (relDashboard == null) {
        break missingId;
      }

      id = R.id.relMessage;
      RelativeLayout relMessage = rootView.findViewById(id);
      if (relMessage == null) {
        break missingId;
      }

      id = R.id.relPartInventory;
      RelativeLayout relPartInventory = rootView.findViewById(id);
      if (relPartInventory == null) {
        break missingId;
      }

      id = R.id.relServiceCall;
      RelativeLayout relServiceCall = rootView.findViewById(id);
      if (relServiceCall == null) {
        break missingId;
      }

      id = R.id.relServiceCallMapping;
      RelativeLayout relServiceCallMapping = rootView.findViewById(id);
      if (relServiceCallMapping == null) {
        break missingId;
      }

      // All fifteen views are found at this point. The cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentHomeBinding((LinearLayout) rootView, imgAttendance, imgDashboard,
          imgMessageBoard, imgPartInventory, imgServiceCall, imgServiceCallMapping, lnrOne,
          lnrThree, lnrTwo, relAttendance, relDashboard, relMessage, relPartInventory,
          relServiceCall, relServiceCallMapping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
