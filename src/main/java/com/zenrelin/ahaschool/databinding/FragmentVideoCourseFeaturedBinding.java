/*
 * Binds the root of the fragment_video_course_featured layout and three required children to typed
 * fields. The inflate overloads inflate the layout and hand its root to bind. bind casts the root
 * to RelativeLayout as dataContainer, then looks up the scroll view, the list-to-top container and
 * the linear layout in that order, throwing on the first one absent. dataContainer and the private
 * rootView refer to the same view.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.HomeHorizontalScrollView;

public final class FragmentVideoCourseFeaturedBinding implements ViewBinding {
  /**
   * Same object as dataContainer; it is only exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final HomeHorizontalScrollView horizontalScrollView;

  @NonNull
  public final ConstraintLayout listToTopContainer;

  @NonNull
  public final LinearLayout llHomeCampusesFeaturedViewContainer;

  private FragmentVideoCourseFeaturedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataContainer,
      @NonNull HomeHorizontalScrollView horizontalScrollView,
      @NonNull ConstraintLayout listToTopContainer,
      @NonNull LinearLayout llHomeCampusesFeaturedViewContainer) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.horizontalScrollView = horizontalScrollView;
    this.listToTopContainer = listToTopContainer;
    this.llHomeCampusesFeaturedViewContainer = llHomeCampusesFeaturedViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCourseFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCourseFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToRoot is false. It is attached by hand
    // afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_course_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCourseFeaturedBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      // Taken from the root itself without a lookup, so no id is recorded for it. A root that is
      // not a RelativeLayout throws ClassCastException before any child is checked.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.horizontal_scroll_view;
      HomeHorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.list_to_top_container;
      ConstraintLayout listToTopContainer = rootView.findViewById(id);
      if (listToTopContainer == null) {
        break missingId;
      }

      id = R.id.ll_home_campuses_featured_view_container;
      LinearLayout llHomeCampusesFeaturedViewContainer = rootView.findViewById(id);
      if (llHomeCampusesFeaturedViewContainer == null) {
        break missingId;
      }

      return new FragmentVideoCourseFeaturedBinding((RelativeLayout) rootView, dataContainer,
          horizontalScrollView, listToTopContainer, llHomeCampusesFeaturedViewContainer);
    }
    // getResourceName yields the full package:type/entry form, so a missing horizontal_scroll_view
    // appears in the message under its qualified resource name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
