/*
 * Binds the message board layout's single ListView to a typed field. inflate inflates the layout
 * and passes the root to bind. bind looks up listViewMsg by id, casts the root to RelativeLayout,
 * and throws a NullPointerException naming the id if the list is absent.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class FragmentMsgBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listViewMsg;

  private FragmentMsgBoardBinding(@NonNull RelativeLayout rootView, @NonNull ListView listViewMsg) {
    this.rootView = rootView;
    this.listViewMsg = listViewMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's top view. When attachToParent
    // is true, root is added to parent by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_msg_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listViewMsg;
      ListView listViewMsg = rootView.findViewById(id);
      if (listViewMsg == null) {
        break missingId;
      }

      return new FragmentMsgBoardBinding((RelativeLayout) rootView, listViewMsg);
    }
    // With a single lookup, id here can only be R.id.listViewMsg, so the message always names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
