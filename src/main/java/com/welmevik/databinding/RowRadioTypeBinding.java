/*
 * Gives typed access to the row_radio_type layout: a LinearLayout root holding a RadioGroup and a
 * TextView. inflate creates the layout and passes its root to bind. bind casts the root, then
 * looks up radiogroup and then textview by id. It builds a binding only if both exist. The first
 * missing child stops the search, and its resource name is thrown in a NullPointerException.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class RowRadioTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind gets it by casting the root instead of by id.
   */
  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Found by R.id.radiogroup before textview is looked up, so it is the one named when both are
   * absent.
   */
  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final TextView textview;

  private RowRadioTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLayout, @NonNull RadioGroup radiogroup,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.radiogroup = radiogroup;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRadioTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRadioTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the row root with layout params from parent; the view joins
    // parent only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.row_radio_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRadioTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before
      // either lookup runs.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.radiogroup;
      RadioGroup radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      return new RowRadioTypeBinding((LinearLayout) rootView, parentLayout, radiogroup, textview);
    }
    // Maps the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
