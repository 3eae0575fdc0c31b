/*
 * Gives typed access to the views of a layout whose root is a DrawerLayout holding an app bar,
 * toolbar, navigation view, logo and left-menu list. The inflate overloads inflate the layout and
 * delegate to bind. bind finds each required child by id and fails with a NullPointerException
 * naming the first one missing. The drawerLayout field is not looked up at all; it is the root
 * itself.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.welmevik.R;

public final class ActivitySeBinding implements ViewBinding {
  /**
   * The root view returned by getRoot. It is also the object stored in drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ListView listViewLeftMenu;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySeBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView imgLogo,
      @NonNull ListView listViewLeftMenu, @NonNull NavigationView navView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.imgLogo = imgLogo;
    this.listViewLeftMenu = listViewLeftMenu;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is returned and bound. parent
    // only supplies layout params, and attaching happens on the next step when requested.
    View root = inflater.inflate(R.layout.activity_se, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order, so with appBar and toolbar both absent the exception names
      // appBar.
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // Not found by id: the drawer is the root view itself, so bind requires a DrawerLayout here.
      // Any other root type throws ClassCastException before the lookups that follow.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.listViewLeftMenu;
      ListView listViewLeftMenu = rootView.findViewById(id);
      if (listViewLeftMenu == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and drawerLayout are passed the same object, so both fields refer to one view.
      return new ActivitySeBinding((DrawerLayout) rootView, appBar, drawerLayout, imgLogo,
          listViewLeftMenu, navView, toolbar);
    }
    // Reached only through a break; id is the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing logo gives "Missing required view with ID:
    // com.welmevik:id/img_logo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
