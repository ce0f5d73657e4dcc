/*
 * Holds typed references to the encyclopedia screen's title bar and content frame, both found
 * under a LinearLayout root. Both inflate methods build R.layout.activity_encyclopedia and pass
 * the result to bind, which checks the two ids in order and throws with the first missing one's
 * resource name.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;

public final class ActivityEncyclopediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AhakidTitleBar ahakidTitleBar;

  @NonNull
  public final FrameLayout flEncyclopediaContainer;

  private ActivityEncyclopediaBinding(@NonNull LinearLayout rootView,
      @NonNull AhakidTitleBar ahakidTitleBar, @NonNull FrameLayout flEncyclopediaContainer) {
    this.rootView = rootView;
    this.ahakidTitleBar = ahakidTitleBar;
    this.flEncyclopediaContainer = flEncyclopediaContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching, when asked for, is done below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_encyclopedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEncyclopediaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ahakid_title_bar;
      // Cast to AhakidTitleBar on return, so a different view class under this id throws
      // ClassCastException.
      AhakidTitleBar ahakidTitleBar = rootView.findViewById(id);
      if (ahakidTitleBar == null) {
        break missingId;
      }

      id = R.id.fl_encyclopedia_container;
      FrameLayout flEncyclopediaContainer = rootView.findViewById(id);
      if (flEncyclopediaContainer == null) {
        break missingId;
      }

      // Requires the layout's root itself to be a LinearLayout.
      return new ActivityEncyclopediaBinding((LinearLayout) rootView, ahakidTitleBar,
          flEncyclopediaContainer);
    }
    // id holds whichever lookup failed, e.g. fl_encyclopedia_container when only the title bar was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
