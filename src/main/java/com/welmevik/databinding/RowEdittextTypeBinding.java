/*
 * Gives typed access to the row_edittext_type layout: a RelativeLayout root holding an EditText
 * and a TextView. inflate creates the layout and hands its root to bind. bind looks up edittext,
 * casts the root, then looks up textview. It returns a binding only when both children exist. The
 * first missing child ends the lookups, and its resource name goes into a NullPointerException.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class RowEdittextTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.edittext; it is the first check, so its absence is reported even if textview is
   * also missing.
   */
  @NonNull
  public final EditText edittext;

  /**
   * The same object as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView textview;

  private RowEdittextTypeBinding(@NonNull RelativeLayout rootView, @NonNull EditText edittext,
      @NonNull RelativeLayout parentLayout, @NonNull TextView textview) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.parentLayout = parentLayout;
    this.textview = textview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEdittextTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEdittextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the row root, with layout params from
    // parent; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.row_edittext_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEdittextTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.edittext;
      EditText edittext = rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing edittext is reported before a wrong root
      // type, and a wrong root type fails with ClassCastException before textview is checked.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      return new RowEdittextTypeBinding((RelativeLayout) rootView, edittext, parentLayout, textview);
    }
    // id is the last one assigned before the break, e.g. R.id.textview if edittext was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
