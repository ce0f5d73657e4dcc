/*
 * Binds the views of the activity_pbl_course layout to typed final fields so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind resolves each required id inside that root and fails fast on the first one absent;
 * otherwise it hands every view to the private constructor. The object holds only references, and
 * getRoot returns the same RelativeLayout root that bind received.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zenrelin.ahaschool.R;

public final class ActivityPblCourseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is fixed to RelativeLayout because bind
   * casts the root to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clPblCourseHeaderContainer;

  /**
   * Refers to the same object as rootView: bind assigns the cast root here instead of looking up a
   * child, so this field and getRoot return one view.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final LinearLayout flPblCourseToolBarContainer;

  @NonNull
  public final ImageView ivPblCourseHeaderImageOverlay;

  @NonNull
  public final ImageView ivPblCourseToolBarBack;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvPblCourseToolTitle;

  @NonNull
  public final View vPblCourseHeaderPlaceholder;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found non-null.
   */
  private ActivityPblCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clPblCourseHeaderContainer,
      @NonNull RelativeLayout dataContainer, @NonNull LinearLayout flPblCourseToolBarContainer,
      @NonNull ImageView ivPblCourseHeaderImageOverlay, @NonNull ImageView ivPblCourseToolBarBack,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvPblCourseToolTitle,
      @NonNull View vPblCourseHeaderPlaceholder, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clPblCourseHeaderContainer = clPblCourseHeaderContainer;
    this.dataContainer = dataContainer;
    this.flPblCourseToolBarContainer = flPblCourseToolBarContainer;
    this.ivPblCourseHeaderImageOverlay = ivPblCourseHeaderImageOverlay;
    this.ivPblCourseToolBarBack = ivPblCourseToolBarBack;
    this.tabLayout = tabLayout;
    this.tvPblCourseToolTitle = tvPblCourseToolTitle;
    this.vPblCourseHeaderPlaceholder = vPblCourseHeaderPlaceholder;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPblCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPblCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so LayoutInflater can still use parent to build the root's
    // layout params, while this method decides separately whether to add it; this way the inflated
    // root itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_pbl_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPblCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for every failed lookup: break skips the return and
    // falls to the exception below, with id still holding the failing id. Example: if the first
    // two views are found but fl_pbl_course_tool_bar_container is not, checking stops there and
    // the later six views are never searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_pbl_course_header_container;
      ConstraintLayout clPblCourseHeaderContainer = rootView.findViewById(id);
      if (clPblCourseHeaderContainer == null) {
        break missingId;
      }

      // No lookup and no id update: the container is the root itself, so it cannot be missing, but
      // the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.fl_pbl_course_tool_bar_container;
      LinearLayout flPblCourseToolBarContainer = rootView.findViewById(id);
      if (flPblCourseToolBarContainer == null) {
        break missingId;
      }

      id = R.id.iv_pbl_course_header_image_overlay;
      ImageView ivPblCourseHeaderImageOverlay = rootView.findViewById(id);
      if (ivPblCourseHeaderImageOverlay == null) {
        break missingId;
      }

      id = R.id.iv_pbl_course_tool_bar_back;
      ImageView ivPblCourseToolBarBack = rootView.findViewById(id);
      if (ivPblCourseToolBarBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_pbl_course_tool_title;
      TextView tvPblCourseToolTitle = rootView.findViewById(id);
      if (tvPblCourseToolTitle == null) {
        break missingId;
      }

      id = R.id.v_pbl_course_header_placeholder;
      View vPblCourseHeaderPlaceholder = rootView.findViewById(id);
      if (vPblCourseHeaderPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root is cast again for the
      // private rootView field.
      return new ActivityPblCourseBinding((RelativeLayout) rootView, appBarLayout,
          clPblCourseHeaderContainer, dataContainer, flPblCourseToolBarContainer,
          ivPblCourseHeaderImageOverlay, ivPblCourseToolBarBack, tabLayout, tvPblCourseToolTitle,
          vPblCourseHeaderPlaceholder, viewPager);
    }
    // getResourceName turns the int id into its package:id/entry name, so the message names the
    // absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
