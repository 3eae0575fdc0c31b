/*
 * Maps the dialog_list layout onto typed fields: a RelativeLayout root, a LinearLayout named
 * bottom, two Buttons, a search EditText, a ListView and a title TextView. The inflate overloads
 * produce the view tree and hand it to bind, which finds the six children by ID and builds the
 * binding only if every one is present. An instance therefore never carries a null view field.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class DialogListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ListView listViewDialog;

  @NonNull
  public final TextView textViewDialogTitle;

  private DialogListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull Button button1, @NonNull Button button2, @NonNull EditText editTextSearch,
      @NonNull ListView listViewDialog, @NonNull TextView textViewDialogTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.button1 = button1;
    this.button2 = button2;
    this.editTextSearch = editTextSearch;
    this.listViewDialog = listViewDialog;
    this.textViewDialogTitle = textViewDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; parent, if given, only supplies layout params until the
    // attachToParent check adds the root to it.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before checking for null, so the break leaves id on the first absent
    // view in the order bottom, button1, button2, editTextSearch, listViewDialog,
    // textViewDialogTitle; a tree lacking both button2 and listViewDialog reports only button2.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = rootView.findViewById(id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.listViewDialog;
      ListView listViewDialog = rootView.findViewById(id);
      if (listViewDialog == null) {
        break missingId;
      }

      id = R.id.textViewDialogTitle;
      TextView textViewDialogTitle = rootView.findViewById(id);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; the cast throws ClassCastException otherwise,
      // even after all children are found.
      return new DialogListBinding((RelativeLayout) rootView, bottom, button1, button2,
          editTextSearch, listViewDialog, textViewDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
