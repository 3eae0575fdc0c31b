/*
 * Gives typed access to the row_dropdown_type layout: a LinearLayout root holding a Spinner and a
 * TextView. inflate creates the layout and passes the root to bind. bind casts the root first,
 * then looks up spinner and then textview by id. It returns a binding only when both are found. A
 * missing child stops the remaining lookups at once and is reported by its resource name in a
 * NullPointerException.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class RowDropdownTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Looked up by R.id.spinner before textview, so when both are missing the error names spinner.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textview;

  private RowDropdownTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLayout, @NonNull Spinner spinner, @NonNull TextView textview) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.spinner = spinner;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDropdownTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDropdownTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from it without adding the
    // view; the addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_dropdown_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDropdownTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before a missing child could be reported.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      return new RowDropdownTypeBinding((LinearLayout) rootView, parentLayout, spinner, textview);
    }
    // Turns the failing int id into its full resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
