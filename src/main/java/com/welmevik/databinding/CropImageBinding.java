/*
 * Gives typed access to the views of an image-cropping layout: a CropImageView, rotate-left and
 * rotate-right icons, and discard and save texts. The inflate overloads inflate the layout and
 * pass its root to bind. bind finds five required children by id and throws NullPointerException
 * naming the first one missing. Otherwise they are stored in final fields, and getRoot returns the
 * LinearLayout root.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;
import com.welmevik.utils.imageutil.CropImageView;

public final class CropImageBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discard;

  @NonNull
  public final CropImageView image;

  @NonNull
  public final ImageView rotateLeft;

  @NonNull
  public final ImageView rotateRight;

  @NonNull
  public final TextView save;

  /**
   * Only bind calls this, after all five lookups succeed.
   */
  private CropImageBinding(@NonNull LinearLayout rootView, @NonNull TextView discard,
      @NonNull CropImageView image, @NonNull ImageView rotateLeft, @NonNull ImageView rotateRight,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.discard = discard;
    this.image = image;
    this.rotateLeft = rotateLeft;
    this.rotateRight = rotateRight;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the crop layout's root, which bind requires. Attaching
    // happens below only when requested.
    View root = inflater.inflate(R.layout.crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order fixes which id is reported. With discard and save both missing, discard is
      // named.
      id = R.id.discard;
      TextView discard = rootView.findViewById(id);
      if (discard == null) {
        break missingId;
      }

      id = R.id.image;
      // The view with id image must be a CropImageView for this assignment to work.
      CropImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rotateLeft;
      ImageView rotateLeft = rootView.findViewById(id);
      if (rotateLeft == null) {
        break missingId;
      }

      id = R.id.rotateRight;
      ImageView rotateRight = rootView.findViewById(id);
      if (rotateRight == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // Requires a LinearLayout root, otherwise the cast throws ClassCastException.
      return new CropImageBinding((LinearLayout) rootView, discard, image, rotateLeft, rotateRight,
          save);
    }
    // id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: com.welmevik:id/rotateLeft".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
