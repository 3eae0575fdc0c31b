/*
 * Binds a layout whose root is itself a SwitchMaterial, so the binding has no child fields and
 * getRoot returns the switch. inflate builds the menu_switch layout, optionally adds it to a
 * parent and passes the root to bind, which only checks for null and casts.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.welmevik.R;

import java.util.Objects;

public final class MenuSwitchBinding implements ViewBinding {
  @NonNull
  private final SwitchMaterial rootView;

  private MenuSwitchBinding(@NonNull SwitchMaterial rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwitchMaterial getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the switch itself, which bind relies on.
    View root = inflater.inflate(R.layout.menu_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSwitchBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, before the cast is
    // attempted.
    Objects.requireNonNull(rootView, "rootView");
    // Any root that is not a SwitchMaterial fails here with ClassCastException.
    SwitchMaterial view = (SwitchMaterial) rootView;
    return new MenuSwitchBinding(view);
  }
}
