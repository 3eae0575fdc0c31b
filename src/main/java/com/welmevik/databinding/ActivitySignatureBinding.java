/*
 * Gives typed access to the views of the signature screen: an app bar with toolbar, a SignaturePad
 * drawing view, and three buttons inside a LinearLayout. Both inflate overloads inflate the layout
 * and pass its root to bind. bind resolves seven required children by id and throws a
 * NullPointerException naming the first one that is absent. The resulting holder's fields are
 * final and set once in the private constructor, and getRoot returns the ConstraintLayout root.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.welmevik.R;

public final class ActivitySignatureBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot. It is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final LinearLayout layButton;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivitySignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton clearButton, @NonNull LinearLayout layButton,
      @NonNull MaterialButton saveButton, @NonNull SignaturePad signaturePad,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cancelButton = cancelButton;
    this.clearButton = clearButton;
    this.layButton = layButton;
    this.saveButton = saveButton;
    this.signaturePad = signaturePad;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind rather than parent.
    // Adding to parent is done separately below.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the error message. If cancelButton and saveButton are both missing,
      // cancelButton is reported because it is checked earlier.
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.clearButton;
      MaterialButton clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      // The button container is required in its own right, separately from the buttons found
      // before it.
      id = R.id.layButton;
      LinearLayout layButton = rootView.findViewById(id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // The id signature_pad maps to the camel-case field signaturePad.
      id = R.id.signature_pad;
      SignaturePad signaturePad = rootView.findViewById(id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise a ClassCastException is thrown after
      // all lookups pass.
      return new ActivitySignatureBinding((ConstraintLayout) rootView, appBar, cancelButton,
          clearButton, layButton, saveButton, signaturePad, toolbar);
    }
    // id still holds the failing lookup's id, because each step assigns it before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: com.welmevik:id/saveButton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
