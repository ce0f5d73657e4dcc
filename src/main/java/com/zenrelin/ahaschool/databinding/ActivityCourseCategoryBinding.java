/*
 * Binds the course category screen's layout to typed view references. inflate builds the view tree
 * from activity_course_category and hands its root to bind. bind looks up five required child
 * views by ID and stores them along with the LinearLayout root. If any of them is absent, bind
 * throws with the missing ID's resource name, so a layout edit that drops or renames one of these
 * views fails at bind time rather than later on a null field.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.view.widget.AhaschoolPagerSlidingTabStrip;

public final class ActivityCourseCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clCourseCategorySearchContainer;

  @NonNull
  public final ImageView ivCourseCategorySearch;

  @NonNull
  public final AhaschoolPagerSlidingTabStrip pagerSlidingTabStrip;

  @NonNull
  public final AhaschoolToolBar toolBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityCourseCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull OutLineConstraintLayout clCourseCategorySearchContainer,
      @NonNull ImageView ivCourseCategorySearch,
      @NonNull AhaschoolPagerSlidingTabStrip pagerSlidingTabStrip,
      @NonNull AhaschoolToolBar toolBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clCourseCategorySearchContainer = clCourseCategorySearchContainer;
    this.ivCourseCategorySearch = ivCourseCategorySearch;
    this.pagerSlidingTabStrip = pagerSlidingTabStrip;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root. With true, inflate would return
    // the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_course_category, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseCategoryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each failed lookup breaks to the error path below. The return inside is reached only when
    // all five views were found.
    missingId: {
      id = R.id.cl_course_category_search_container;
      OutLineConstraintLayout clCourseCategorySearchContainer = rootView.findViewById(id);
      if (clCourseCategorySearchContainer == null) {
        break missingId;
      }

      id = R.id.iv_course_category_search;
      ImageView ivCourseCategorySearch = rootView.findViewById(id);
      if (ivCourseCategorySearch == null) {
        break missingId;
      }

      id = R.id.pager_sliding_tab_strip;
      AhaschoolPagerSlidingTabStrip pagerSlidingTabStrip = rootView.findViewById(id);
      if (pagerSlidingTabStrip == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AhaschoolToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCourseCategoryBinding((LinearLayout) rootView,
          clCourseCategorySearchContainer, ivCourseCategorySearch, pagerSlidingTabStrip, toolBar,
          viewPager);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, if
    // tool_bar was the lookup that failed, the message ends in id/tool_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
