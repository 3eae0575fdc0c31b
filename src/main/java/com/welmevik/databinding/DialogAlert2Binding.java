/*
 * Holds typed references to the views of the dialog_alert2 layout: a RelativeLayout root with one
 * AppCompatButton, three TextViews and a plain View. Callers either inflate the layout through one
 * of the two inflate methods, which pass the new view tree to bind, or hand an already inflated
 * tree straight to bind. bind looks up each required child by ID and stops at the first one
 * missing, so a returned instance has every field non-null.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class DialogAlert2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton button1;

  @NonNull
  public final TextView textViewLink;

  @NonNull
  public final TextView textViewMsg;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewV;

  private DialogAlert2Binding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton button1,
      @NonNull TextView textViewLink, @NonNull TextView textViewMsg,
      @NonNull TextView textViewTitle, @NonNull View viewV) {
    this.rootView = rootView;
    this.button1 = button1;
    this.textViewLink = textViewLink;
    this.textViewMsg = textViewMsg;
    this.textViewTitle = textViewTitle;
    this.viewV = viewV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlert2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlert2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps the parent's layout params while
    // leaving attachment to attachToParent; a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_alert2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlert2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the most recent lookup, so a break out of this block makes the
    // exception below name that view; a tree with button1 but no textViewLink reports
    // textViewLink.
    missingId: {
      id = R.id.button1;
      AppCompatButton button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.textViewLink;
      TextView textViewLink = rootView.findViewById(id);
      if (textViewLink == null) {
        break missingId;
      }

      id = R.id.textViewMsg;
      TextView textViewMsg = rootView.findViewById(id);
      if (textViewMsg == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_v;
      View viewV = rootView.findViewById(id);
      if (viewV == null) {
        break missingId;
      }

      return new DialogAlert2Binding((RelativeLayout) rootView, button1, textViewLink, textViewMsg,
          textViewTitle, viewV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
