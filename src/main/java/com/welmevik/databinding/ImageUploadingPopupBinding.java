/*
 * Inflates or wraps the image_uploading_popup layout, a RelativeLayout root, and keeps each of its
 * views as a final field. These are two buttons, two LinearLayouts, a FrameLayout, an ImageView, a
 * ScrollView and two MaterialTextViews. Both inflate overloads end in bind. bind checks nine ids
 * in a fixed order and throws a NullPointerException naming the first one not found under the
 * root. The fields are set once in the private constructor, so they stay tied to the view tree
 * bound at creation.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welmevik.R;

public final class ImageUploadingPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout hiddenView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final MaterialTextView successMessage;

  @NonNull
  public final MaterialTextView txtTitle;

  private ImageUploadingPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonOk,
      @NonNull LinearLayout container, @NonNull FrameLayout frame,
      @NonNull LinearLayout hiddenView, @NonNull ImageView imageView,
      @NonNull ScrollView scrollView2, @NonNull MaterialTextView successMessage,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.container = container;
    this.frame = frame;
    this.hiddenView = hiddenView;
    this.imageView = imageView;
    this.scrollView2 = scrollView2;
    this.successMessage = successMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageUploadingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the popup view is created detached and gets no LayoutParams
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageUploadingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the popup's own RelativeLayout. It is added to
    // parent only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.image_uploading_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageUploadingPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // Nine lookups run in order from buttonCancel to txtTitle. findViewById searches the root and
    // all its descendants, so a view nested inside the ScrollView or frame is still found. If only
    // successMessage is absent, the first seven pass, id ends at successMessage and txtTitle is
    // never searched.
    missingId: {
      id = R.id.buttonCancel;
      MaterialButton buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      MaterialButton buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.hiddenView;
      LinearLayout hiddenView = rootView.findViewById(id);
      if (hiddenView == null) {
        break missingId;
      }

      // Each assignment narrows findViewById's generic result; a view with this id of a different
      // type throws ClassCastException instead of yielding null.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.successMessage;
      MaterialTextView successMessage = rootView.findViewById(id);
      if (successMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout; this cast throws otherwise, after all
      // nine children were already found.
      return new ImageUploadingPopupBinding((RelativeLayout) rootView, buttonCancel, buttonOk,
          container, frame, hiddenView, imageView, scrollView2, successMessage, txtTitle);
    }
    // Reached only by a break, so id always names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
