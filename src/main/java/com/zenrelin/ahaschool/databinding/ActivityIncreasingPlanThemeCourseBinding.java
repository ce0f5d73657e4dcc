/*
 * Gives typed access to the views of the theme course layout after inflation. inflate hands the
 * inflated tree to bind. bind reads one optional container, then checks five required views in
 * order and throws with the name of the first one that is absent. The cast root serves as both
 * getRoot() and dataContainer, and the optional container field stays null when the layout has no
 * view with that id.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.AhaschoolSwipeRefreshLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;

public final class ActivityIncreasingPlanThemeCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  /**
   * Null when the inflated layout lacks this id, so callers must check it before use. bind
   * guarantees that every other field is non-null.
   */
  @Nullable
  public final FrameLayout flIncreasingPlanThemeCourseTitleBarContainer;

  @NonNull
  public final ImageView ivIncreasingPlanThemeCourseBg;

  @NonNull
  public final OutLineLinearLayout llIncreasingPlanThemeCourseNoticeContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AhaschoolSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AhakidTitleBar titleBar;

  private ActivityIncreasingPlanThemeCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataContainer,
      @Nullable FrameLayout flIncreasingPlanThemeCourseTitleBarContainer,
      @NonNull ImageView ivIncreasingPlanThemeCourseBg,
      @NonNull OutLineLinearLayout llIncreasingPlanThemeCourseNoticeContainer,
      @NonNull RecyclerView recyclerView,
      @NonNull AhaschoolSwipeRefreshLayout swipeRefreshLayout, @NonNull AhakidTitleBar titleBar) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.flIncreasingPlanThemeCourseTitleBarContainer = flIncreasingPlanThemeCourseTitleBarContainer;
    this.ivIncreasingPlanThemeCourseBg = ivIncreasingPlanThemeCourseBg;
    this.llIncreasingPlanThemeCourseNoticeContainer = llIncreasingPlanThemeCourseNoticeContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityIncreasingPlanThemeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncreasingPlanThemeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without
    // attaching the view, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_increasing_plan_theme_course, parent, false);
    // parent must be non-null here when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncreasingPlanThemeCourseBinding bind(@NonNull View rootView) {
    // The cast happens outside the labeled block, so a root that is not a RelativeLayout throws
    // ClassCastException instead of reaching the missing-id error.
    RelativeLayout dataContainer = (RelativeLayout) rootView;

    // Leaving the block early keeps the id of the first missing required view.
    int id;
    missingId: {
      // Optional view, may be absent from some layout variants.
      FrameLayout flIncreasingPlanThemeCourseTitleBarContainer =
          rootView.findViewById(R.id.fl_increasing_plan_theme_course_title_bar_container);

      // id is first assigned here. The optional lookup above never breaks out of the block,
      // whatever it returns.
      id = R.id.iv_increasing_plan_theme_course_bg;
      ImageView ivIncreasingPlanThemeCourseBg = rootView.findViewById(id);
      if (ivIncreasingPlanThemeCourseBg == null) {
        break missingId;
      }

      id = R.id.ll_increasing_plan_theme_course_notice_container;
      OutLineLinearLayout llIncreasingPlanThemeCourseNoticeContainer = rootView.findViewById(id);
      if (llIncreasingPlanThemeCourseNoticeContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      AhaschoolSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // If recycler_view and title_bar were both missing, the break at recycler_view reports only
      // that id, and title_bar is never looked up.
      id = R.id.title_bar;
      AhakidTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached when every required lookup returned non-null. The optional container is
      // passed through as found, possibly null.
      return new ActivityIncreasingPlanThemeCourseBinding((RelativeLayout) rootView, dataContainer,
          flIncreasingPlanThemeCourseTitleBarContainer, ivIncreasingPlanThemeCourseBg,
          llIncreasingPlanThemeCourseNoticeContainer, recyclerView, swipeRefreshLayout, titleBar);
    }
    // Converts the saved int id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
