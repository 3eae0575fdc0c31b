/*
 * Gives typed access to the views of the row_checkbox_type layout. The inflate overloads create
 * the layout and pass its root to bind. bind looks up each required child by id and casts the root
 * to a LinearLayout. It builds a binding only when every lookup succeeds, so no field of a
 * returned binding is null. The first id that finds no view is turned into its resource name and
 * thrown in a NullPointerException.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class RowCheckboxTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child found by R.id.ll; it is looked up before anything else, so when it is absent its name is
   * the one reported.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * The same object as rootView: bind takes it from the root itself rather than from a lookup.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView textview;

  private RowCheckboxTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout parentLayout, @NonNull TextView textview) {
    this.rootView = rootView;
    this.ll = ll;
    this.parentLayout = parentLayout;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCheckboxTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCheckboxTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but false, so it can take layout params from the parent and
    // still return the row's own root rather than the parent; addView attaches it afterwards only
    // when asked.
    View root = inflater.inflate(R.layout.row_checkbox_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCheckboxTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // No lookup here, since the root is the parent layout. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      return new RowCheckboxTypeBinding((LinearLayout) rootView, ll, parentLayout, textview);
    }
    // id holds the lookup that failed, e.g. R.id.textview when ll was found but textview was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
