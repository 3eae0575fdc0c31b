/*
 * Wraps the element_msgboard layout. inflate builds the view tree under an optional parent, and
 * bind resolves the container, the two text views and the image view by id. bind fails with the
 * name of the first view it cannot find. The RelativeLayout root is exposed both through getRoot
 * and through the parentId field.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class ElementMsgboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  /**
   * Same object as rootView, not a child looked up by id.
   */
  @NonNull
  public final RelativeLayout parentId;

  @NonNull
  public final TextView textViewRemark;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ImageView txtDownload;

  private ElementMsgboardBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull RelativeLayout parentId, @NonNull TextView textViewRemark,
      @NonNull TextView textViewTitle, @NonNull ImageView txtDownload) {
    this.rootView = rootView;
    this.ll = ll;
    this.parentId = parentId;
    this.textViewRemark = textViewRemark;
    this.textViewTitle = textViewTitle;
    this.txtDownload = txtDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementMsgboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementMsgboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps layout params from parent while returning
    // the inflated root, the view bind has to search.
    View root = inflater.inflate(R.layout.element_msgboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementMsgboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // Taken from the root by cast with no lookup, so this field can never be the one reported
      // missing; a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout parentId = (RelativeLayout) rootView;

      id = R.id.textViewRemark;
      TextView textViewRemark = rootView.findViewById(id);
      if (textViewRemark == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.txtDownload;
      ImageView txtDownload = rootView.findViewById(id);
      if (txtDownload == null) {
        break missingId;
      }

      return new ElementMsgboardBinding((RelativeLayout) rootView, ll, parentId, textViewRemark,
          textViewTitle, txtDownload);
    }
    // Turns the numeric id left by the failed lookup into its resource name, for example a name
    // ending in id/textViewTitle if only the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
