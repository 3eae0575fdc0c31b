/*
 * Gives typed access to the 21 child views of the fragment_attendance layout, whose top view is a
 * ScrollView. Callers either inflate the layout through one of the inflate overloads or hand an
 * inflated view to bind; both routes end in bind, which looks up each child by id and fills the
 * final fields through the private constructor. A missing child stops the lookups and raises a
 * NullPointerException that names its id, so a returned binding never holds a null field. Field
 * names follow the ids in camel case, for example img_time_in becomes imgTimeIn.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class FragmentAttendanceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView imgLeave;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgSchedule;

  @NonNull
  public final ImageView imgTimeIn;

  @NonNull
  public final ImageView imgTimeOut;

  @NonNull
  public final ImageView imgWeekly;

  @NonNull
  public final LinearLayout lnrOne;

  @NonNull
  public final LinearLayout lnrTwo;

  @NonNull
  public final RelativeLayout relCenter;

  /**
   * Although its name starts like relCenter, this field and the other rel fields after relCenter
   * are LinearLayouts, because each field takes the class the layout declares for its id.
   */
  @NonNull
  public final LinearLayout relLeave;

  @NonNull
  public final LinearLayout relSchedule;

  @NonNull
  public final LinearLayout relTimeIn;

  @NonNull
  public final LinearLayout relTimeOut;

  @NonNull
  public final LinearLayout relWeekly;

  @NonNull
  public final TextView txvLeave;

  @NonNull
  public final TextView txvSchedule;

  @NonNull
  public final TextView txvTimeIn;

  @NonNull
  public final TextView txvTimeOut;

  @NonNull
  public final TextView txvWeekly;

  private FragmentAttendanceBinding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtRemark, @NonNull ImageView imgLeave, @NonNull ImageView imgLogo,
      @NonNull ImageView imgSchedule, @NonNull ImageView imgTimeIn,
      @NonNull ImageView imgTimeOut, @NonNull ImageView imgWeekly, @NonNull LinearLayout lnrOne,
      @NonNull LinearLayout lnrTwo, @NonNull RelativeLayout relCenter,
      @NonNull LinearLayout relLeave, @NonNull LinearLayout relSchedule,
      @NonNull LinearLayout relTimeIn, @NonNull LinearLayout relTimeOut,
      @NonNull LinearLayout relWeekly, @NonNull TextView txvLeave, @NonNull TextView txvSchedule,
      @NonNull TextView txvTimeIn, @NonNull TextView txvTimeOut, @NonNull TextView txvWeekly) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtRemark = edtRemark;
    this.imgLeave = imgLeave;
    this.imgLogo = imgLogo;
    this.imgSchedule = imgSchedule;
    this.imgTimeIn = imgTimeIn;
    this.imgTimeOut = imgTimeOut;
    this.imgWeekly = imgWeekly;
    this.lnrOne = lnrOne;
    this.lnrTwo = lnrTwo;
    this.relCenter = relCenter;
    this.relLeave = relLeave;
    this.relSchedule = relSchedule;
    this.relTimeIn = relTimeIn;
    this.relTimeOut = relTimeOut;
    this.relWeekly = relWeekly;
    this.txvLeave = txvLeave;
    this.txvSchedule = txvSchedule;
    this.txvTimeIn = txvTimeIn;
    this.txvTimeOut = txvTimeOut;
    this.txvWeekly = txvWeekly;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_* attributes unresolved and the result
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the attach decision is made once, by the check below,
    // whatever the inflater would do.
    View root = inflater.inflate(R.layout.fragment_attendance, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The 21 lookups run in ASCII order of id name, so when several views are missing, only the
    // first in that order is reported: with both btnSubmit and txv_weekly absent, the message
    // names btnSubmit.
    missingId: {
      id = R.id.btnSubmit;
      // findViewById returns a generic type that is cast at assignment, so a view of another class
      // under this id throws ClassCastException here rather than yielding null.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      EditText edtRemark = rootView.findViewById(id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.img_leave;
      ImageView imgLeave = rootView.findViewById(id);
      if (imgLeave == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_schedule;
      ImageView imgSchedule = rootView.findViewById(id);
      if (imgSchedule == null) {
        break missingId;
      }

      id = R.id.img_time_in;
      ImageView imgTimeIn = rootView.findViewById(id);
      if (imgTimeIn == null) {
        break missingId;
      }

      id = R.id.img_time_out;
      ImageView imgTimeOut = rootView.findViewById(id);
      if (imgTimeOut == null) {
        break missingId;
      }

      id = R.id.img_weekly;
      ImageView imgWeekly = rootView.findViewById(id);
      if (imgWeekly == null) {
        break missingId;
      }

      id = R.id.lnr_one;
      LinearLayout lnrOne = rootView.findViewById(id);
      if (lnrOne == null) {
        break missingId;
      }

      id = R.id.lnr_two;
      LinearLayout lnrTwo = rootView.findViewById(id);
      if (lnrTwo == null) {
        break missingId;
      }

      id = R.id.rel_center;
      // The only RelativeLayout among the children; changing its class in the layout requires this
      // type and the field type to change together.
      RelativeLayout relCenter = rootView.findViewById(id);
      if (relCenter == null) {
        break missingId;
      }

      id = R.id.rel_leave;
      LinearLayout relLeave = rootView.findViewById(id);
      if (relLeave == null) {
        break missingId;
      }

      id = R.id.rel_schedule;
      LinearLayout relSchedule = rootView.findViewById(id);
      if (relSchedule == null) {
        break missingId;
      }

      id = R.id.rel_time_in;
      LinearLayout relTimeIn = rootView.findViewById(id);
      if (relTimeIn == null) {
        break missingId;
      }

      id = R.id.rel_time_out;
      LinearLayout relTimeOut = rootView.findViewById(id);
      if (relTimeOut == null) {
        break missingId;
      }

      id = R.id.rel_weekly;
      LinearLayout relWeekly = rootView.findViewById(id);
      if (relWeekly == null) {
        break missingId;
      }

      id = R.id.txv_leave;
      TextView txvLeave = rootView.findViewById(id);
      if (txvLeave == null) {
        break missingId;
      }

      id = R.id.txv_schedule;
      TextView txvSchedule = rootView.findViewById(id);
      if (txvSchedule == null) {
        break missingId;
      }

      id = R.id.txv_time_in;
      TextView txvTimeIn = rootView.findViewById(id);
      if (txvTimeIn == null) {
        break missingId;
      }

      id = R.id.txv_time_out;
      TextView txvTimeOut = rootView.findViewById(id);
      if (txvTimeOut == null) {
        break missingId;
      }

      id = R.id.txv_weekly;
      TextView txvWeekly = rootView.findViewById(id);
      if (txvWeekly == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, and the argument order must match the
      // constructor's parameter order.
      return new FragmentAttendanceBinding((ScrollView) rootView, btnSubmit, edtRemark, imgLeave,
          imgLogo, imgSchedule, imgTimeIn, imgTimeOut, imgWeekly, lnrOne, lnrTwo, relCenter,
          relLeave, relSchedule, relTimeIn, relTimeOut, relWeekly, txvLeave, txvSchedule, txvTimeIn,
          txvTimeOut, txvWeekly);
    }
    // Turns the id left by the last assignment before the break into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
