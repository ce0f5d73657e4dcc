/*
 * Holds typed references to the views of the activity_video_course layout. Either inflate overload
 * inflates that layout detached, adds it to the parent only when asked, and hands the root to
 * bind. bind looks up each required ID beneath the root and builds the instance through the
 * private constructor. It stops at the first ID it cannot find and throws a NullPointerException
 * naming it, so a returned binding has every field set. The age category include is wrapped in its
 * own IncludeAudioStoryAgeCategoryBinding rather than exposed as a plain view.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;
import com.zenrelin.ahaschool.view.widget.MultiTouchViewPager;

/**
 * Instances cannot change after construction, and because the constructor is private they can only
 * be obtained through inflate or bind.
 */
public final class ActivityVideoCourseBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot; it is the same object that was
   * passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AhakidTitleBar ahakidTitleBar;

  @NonNull
  public final ConstraintLayout clTitleBarContainer;

  @NonNull
  public final ImageView ivVideoCourseCategoryCover;

  @NonNull
  public final ImageView ivVideoCourseCategoryLeftCover;

  @NonNull
  public final ImageView ivVideoCourseSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MultiTouchViewPager viewPager;

  /**
   * A nested binding for the included age category layout, built from the include's root view, so
   * the include's child views are reached through this field.
   */
  @NonNull
  public final IncludeAudioStoryAgeCategoryBinding viewVideoCourseAgeCategoryContainer;

  private ActivityVideoCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull AhakidTitleBar ahakidTitleBar, @NonNull ConstraintLayout clTitleBarContainer,
      @NonNull ImageView ivVideoCourseCategoryCover,
      @NonNull ImageView ivVideoCourseCategoryLeftCover, @NonNull ImageView ivVideoCourseSearch,
      @NonNull TabLayout tabLayout, @NonNull MultiTouchViewPager viewPager,
      @NonNull IncludeAudioStoryAgeCategoryBinding viewVideoCourseAgeCategoryContainer) {
    this.rootView = rootView;
    this.ahakidTitleBar = ahakidTitleBar;
    this.clTitleBarContainer = clTitleBarContainer;
    this.ivVideoCourseCategoryCover = ivVideoCourseCategoryCover;
    this.ivVideoCourseCategoryLeftCover = ivVideoCourseCategoryLeftCover;
    this.ivVideoCourseSearch = ivVideoCourseSearch;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewVideoCourseAgeCategoryContainer = viewVideoCourseAgeCategoryContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the returned view is the layout root,
    // which bind needs; parent is still passed so the root's layout parameters are resolved
    // against it.
    View root = inflater.inflate(R.layout.activity_video_course, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing ID, and the
    // success path returns from inside it, so the code after the block runs only on failure; for
    // example, a layout lacking tab_layout leaves id at R.id.tab_layout.
    missingId: {
      id = R.id.ahakid_title_bar;
      AhakidTitleBar ahakidTitleBar = rootView.findViewById(id);
      if (ahakidTitleBar == null) {
        break missingId;
      }

      id = R.id.cl_title_bar_container;
      ConstraintLayout clTitleBarContainer = rootView.findViewById(id);
      if (clTitleBarContainer == null) {
        break missingId;
      }

      id = R.id.iv_video_course_category_cover;
      ImageView ivVideoCourseCategoryCover = rootView.findViewById(id);
      if (ivVideoCourseCategoryCover == null) {
        break missingId;
      }

      id = R.id.iv_video_course_category_left_cover;
      ImageView ivVideoCourseCategoryLeftCover = rootView.findViewById(id);
      if (ivVideoCourseCategoryLeftCover == null) {
        break missingId;
      }

      id = R.id.iv_video_course_search;
      ImageView ivVideoCourseSearch = rootView.findViewById(id);
      if (ivVideoCourseSearch == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MultiTouchViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_video_course_age_category_container;
      View viewVideoCourseAgeCategoryContainer = rootView.findViewById(id);
      if (viewVideoCourseAgeCategoryContainer == null) {
        break missingId;
      }
      // The nested bind runs its own lookups, so a view missing inside the include fails there
      // instead of here.
      IncludeAudioStoryAgeCategoryBinding binding_viewVideoCourseAgeCategoryContainer = IncludeAudioStoryAgeCategoryBinding.bind(viewVideoCourseAgeCategoryContainer);

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivityVideoCourseBinding((RelativeLayout) rootView, ahakidTitleBar,
          clTitleBarContainer, ivVideoCourseCategoryCover, ivVideoCourseCategoryLeftCover,
          ivVideoCourseSearch, tabLayout, viewPager, binding_viewVideoCourseAgeCategoryContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
