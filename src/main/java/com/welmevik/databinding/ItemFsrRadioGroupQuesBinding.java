/*
 * Binds a radio group question row: a ConstraintLayout root with a question label, a remarks
 * label, a RadioGroup and a remarks TextView. inflate builds the item_fsr_radio_group_ques layout,
 * optionally attaches it to a parent and passes the root to bind. bind checks the four children in
 * order and builds the object only if all are present, so a holder can use every field without
 * null checks.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class ItemFsrRadioGroupQuesBinding implements ViewBinding {
  /**
   * The root is returned by getRoot and is the view to add to a parent or list row.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelRemarks;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final TextView remarks;

  private ItemFsrRadioGroupQuesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull TextView labelRemarks, @NonNull RadioGroup radiogroup, @NonNull TextView remarks) {
    this.rootView = rootView;
    this.label = label;
    this.labelRemarks = labelRemarks;
    this.radiogroup = radiogroup;
    this.remarks = remarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFsrRadioGroupQuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFsrRadioGroupQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false keeps the returned view equal to the layout root even when a parent
    // is given.
    View root = inflater.inflate(R.layout.item_fsr_radio_group_ques, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFsrRadioGroupQuesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order of checks is label, labelRemarks, radiogroup, remarks; if both labelRemarks and
    // remarks are missing, only labelRemarks is reported because the block exits at the first
    // null.
    missingId: {
      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.labelRemarks;
      TextView labelRemarks = rootView.findViewById(id);
      if (labelRemarks == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      // A view with this id that is not a RadioGroup triggers a ClassCastException instead of the
      // missing-view exception.
      RadioGroup radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = rootView.findViewById(id);
      if (remarks == null) {
        break missingId;
      }

      // The cast is unchecked before this line, so a root of any other class makes bind fail here
      // after all children have been found.
      return new ItemFsrRadioGroupQuesBinding((ConstraintLayout) rootView, label, labelRemarks,
          radiogroup, remarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
