/*
 * Binds the audio story layout: a title bar and its constraint container, a search image view, a
 * Material TabLayout, an included section and a MultiTouchViewPager. bind, called directly or
 * through either inflate overload, looks each one up by ID and turns the include's root into its
 * own binding. It builds the immutable object only when all are present, and the first absence
 * throws an exception naming that view. The root must be a RelativeLayout.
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

public final class ActivityAudioStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AhakidTitleBar ahakidTitleBar;

  @NonNull
  public final ConstraintLayout clTitleBarContainer;

  @NonNull
  public final ImageView ivAudioStorySearch;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding whose inner views are resolved by that class's bind, once this bind has found
   * the include root.
   */
  @NonNull
  public final IncludeAudioStoryAgeCategoryBinding viewAudioStoryAgeCategoryContainer;

  @NonNull
  public final MultiTouchViewPager viewPager;

  private ActivityAudioStoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AhakidTitleBar ahakidTitleBar, @NonNull ConstraintLayout clTitleBarContainer,
      @NonNull ImageView ivAudioStorySearch, @NonNull TabLayout tabLayout,
      @NonNull IncludeAudioStoryAgeCategoryBinding viewAudioStoryAgeCategoryContainer,
      @NonNull MultiTouchViewPager viewPager) {
    this.rootView = rootView;
    this.ahakidTitleBar = ahakidTitleBar;
    this.clTitleBarContainer = clTitleBarContainer;
    this.ivAudioStorySearch = ivAudioStorySearch;
    this.tabLayout = tabLayout;
    this.viewAudioStoryAgeCategoryContainer = viewAudioStoryAgeCategoryContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation, but attaching happens only here through
   * addView when attachToParent is true. With true and a null parent, addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityAudioStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioStoryBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so a break reports the first view not found. For example, a
    // missing tab_layout leaves id equal to R.id.tab_layout after the title bar, its container and
    // the search icon were found.
    int id;
    missingId: {
      id = R.id.ahakid_title_bar;
      AhakidTitleBar ahakidTitleBar = rootView.findViewById(R.id.ahakid_title_bar);
      if (ahakidTitleBar == null) {
        break missingId;
      }

      id = R.id.cl_title_bar_container;
      ConstraintLayout clTitleBarContainer = rootView.findViewById(R.id.cl_title_bar_container);
      if (clTitleBarContainer == null) {
        break missingId;
      }

      id = R.id.iv_audio_story_search;
      ImageView ivAudioStorySearch = rootView.findViewById(R.id.iv_audio_story_search);
      if (ivAudioStorySearch == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_audio_story_age_category_container;
      // Fetched as a plain View and null-checked before being wrapped, so an absent include is
      // reported under its own ID.
      View viewAudioStoryAgeCategoryContainer = rootView.findViewById(R.id.view_audio_story_age_category_container);
      if (viewAudioStoryAgeCategoryContainer == null) {
        break missingId;
      }
      IncludeAudioStoryAgeCategoryBinding binding_viewAudioStoryAgeCategoryContainer = IncludeAudioStoryAgeCategoryBinding.bind(viewAudioStoryAgeCategoryContainer);

      id = R.id.view_pager;
      MultiTouchViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAudioStoryBinding((RelativeLayout) rootView, ahakidTitleBar,
          clTitleBarContainer, ivAudioStorySearch, tabLayout, binding_viewAudioStoryAgeCategoryContainer,
          viewPager);
    }
    // getResourceName maps the ID to a package:id/name string, which is used in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
