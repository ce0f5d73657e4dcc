/*
 * Pairs the two children of the include_attend_class_course_outline layout, an
 * AhaschoolPagerSlidingTabStrip and a ViewPager, under a LinearLayout root so callers get both
 * from one object. inflate builds the tree and hands it to bind, which looks up each child by id
 * and throws naming the first one absent.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.AhaschoolPagerSlidingTabStrip;

public final class IncludeAttendClassCourseOutlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AhaschoolPagerSlidingTabStrip pagerSlidingTabStrip;

  @NonNull
  public final ViewPager viewPager;

  private IncludeAttendClassCourseOutlineBinding(@NonNull LinearLayout rootView,
      @NonNull AhaschoolPagerSlidingTabStrip pagerSlidingTabStrip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.pagerSlidingTabStrip = pagerSlidingTabStrip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAttendClassCourseOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAttendClassCourseOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the inflated view rather than the parent
    // comes back and is what bind receives.
    View root = inflater.inflate(R.layout.include_attend_class_course_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAttendClassCourseOutlineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The tab strip is checked first, so if both views are missing the message names
      // pager_sliding_tab_strip.
      id = R.id.pager_sliding_tab_strip;
      AhaschoolPagerSlidingTabStrip pagerSlidingTabStrip = rootView.findViewById(id);
      if (pagerSlidingTabStrip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with another top-level type fails with
      // a ClassCastException even when both ids are present.
      return new IncludeAttendClassCourseOutlineBinding((LinearLayout) rootView,
          pagerSlidingTabStrip, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
