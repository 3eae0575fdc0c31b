/*
 * Binds the dialog_alert layout, a LinearLayout root holding two Buttons and title and message
 * TextViews, to final fields. The inflate overloads create the view tree and pass it to bind,
 * which resolves each child by ID in a fixed order and returns a binding only once all four are
 * found.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView textViewMsg;

  @NonNull
  public final TextView textViewTitle;

  private DialogAlertBinding(@NonNull LinearLayout rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull TextView textViewMsg, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.textViewMsg = textViewMsg;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by the next step just when
    // attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null; control then falls past this
    // block with id still set to the missing view, and getResourceName turns it into a readable
    // name for the exception.
    missingId: {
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

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new DialogAlertBinding((LinearLayout) rootView, button1, button2, textViewMsg,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
