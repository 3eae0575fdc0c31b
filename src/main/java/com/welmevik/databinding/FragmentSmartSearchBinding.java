/*
 * Inflates or wraps the fragment_smart_search layout, holding its LinearLayout root, an EditText,
 * an inner LinearLayout and a ListView as final public fields. Every inflate path ends in bind.
 * bind requires all three children and throws a NullPointerException carrying the resource name of
 * the first id not found.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class FragmentSmartSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final ListView list;

  private FragmentSmartSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText inputSearch,
      @NonNull LinearLayout lay, @NonNull ListView list) {
    this.rootView = rootView;
    this.inputSearch = inputSearch;
    this.lay = lay;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view; with no parent, the root's layout attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; attaching happens
    // only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_smart_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // Lookups run inputSearch, lay, list. The first null leaves id on that view, so a layout
    // lacking both lay and list reports lay.
    missingId: {
      id = R.id.inputSearch;
      EditText inputSearch = rootView.findViewById(id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentSmartSearchBinding((LinearLayout) rootView, inputSearch, lay, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
