/*
 * Binds the dialog_photo_select layout: three Buttons, a LinearLayout for the visible area and a
 * RelativeLayout root. inflate creates the tree and hands it to bind, which looks up the buttons
 * and the visible area by ID and fails on the first one absent. The linearDialogRoot field is not
 * looked up by ID; it holds the same object that getRoot returns.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class DialogPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnGallery;

  @NonNull
  public final RelativeLayout linearDialogRoot;

  @NonNull
  public final LinearLayout linearDialogVisibleArea;

  private DialogPhotoSelectBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCamera,
      @NonNull Button btnCancel, @NonNull Button btnGallery,
      @NonNull RelativeLayout linearDialogRoot, @NonNull LinearLayout linearDialogVisibleArea) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnGallery = btnGallery;
    this.linearDialogRoot = linearDialogRoot;
    this.linearDialogVisibleArea = linearDialogVisibleArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the parent only provides layout params, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoSelectBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup in the order btnCamera, btnCancel, btnGallery,
    // linear_dialog_visible_area, so the exception after this block names the first of these that
    // is missing.
    missingId: {
      id = R.id.btnCamera;
      Button btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      Button btnGallery = rootView.findViewById(id);
      if (btnGallery == null) {
        break missingId;
      }

      // The root layout itself is the dialog root view
      RelativeLayout linearDialogRoot = (RelativeLayout) rootView;

      // This lookup runs only after the root has been cast, so a root that is not a RelativeLayout
      // throws ClassCastException before the visible area is checked.
      id = R.id.linear_dialog_visible_area;
      LinearLayout linearDialogVisibleArea = rootView.findViewById(id);
      if (linearDialogVisibleArea == null) {
        break missingId;
      }

      return new DialogPhotoSelectBinding((RelativeLayout) rootView, btnCamera, btnCancel,
          btnGallery, linearDialogRoot, linearDialogVisibleArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
