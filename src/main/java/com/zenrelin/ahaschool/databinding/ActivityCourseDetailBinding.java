/*
 * Holds typed references to the views of the activity_course_detail layout, so callers need not
 * look each one up by ID. An instance comes from inflate, which inflates the layout and hands its
 * root to bind, or from bind called directly on a root that is already inflated. bind searches the
 * root and its descendants for each required ID in a fixed order. It returns a fully populated
 * instance only when every view is present; otherwise it throws, naming the first ID it could not
 * find. The two included sections are exposed through their own binding types rather than as plain
 * views.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.AhaschoolSwipeRefreshLayout;
import com.zenrelin.ahaschool.view.widget.AhaschoolPagerSlidingTabStrip;

public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts the given root to RelativeLayout, so a root of
   * any other type fails with a ClassCastException and no instance is created.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clCourseDetailTabContainer;

  /**
   * The same object as rootView. bind takes it by casting the root rather than by an ID lookup, so
   * this field can never be the cause of the missing-view exception.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final FrameLayout flCourseDetailTitleIconContainer;

  @NonNull
  public final FrameLayout flCourseDetailTitleIconShareContainer;

  @NonNull
  public final FrameLayout flCourseDetailToolBarContainer;

  @NonNull
  public final LinearLayout llCourseDetailHeaderContainer;

  @NonNull
  public final View overlay;

  @NonNull
  public final AhaschoolPagerSlidingTabStrip pagerSlidingTabStrip;

  @NonNull
  public final AhaschoolSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView tvCourseDetailFreeWatch;

  /**
   * Wraps the included banner section. That section's children are reached through this nested
   * binding, not through fields of this class.
   */
  @NonNull
  public final IncludeCourseDetailBannerBinding viewCourseDetailBannerContainer;

  @NonNull
  public final IncludeCourseDetailInfoBinding viewCourseDetailInfoContainer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor only stores them.
   */
  private ActivityCourseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clCourseDetailTabContainer,
      @NonNull RelativeLayout dataContainer,
      @NonNull FrameLayout flCourseDetailTitleIconContainer,
      @NonNull FrameLayout flCourseDetailTitleIconShareContainer,
      @NonNull FrameLayout flCourseDetailToolBarContainer,
      @NonNull LinearLayout llCourseDetailHeaderContainer, @NonNull View overlay,
      @NonNull AhaschoolPagerSlidingTabStrip pagerSlidingTabStrip,
      @NonNull AhaschoolSwipeRefreshLayout swipeRefreshLayout,
      @NonNull ImageView tvCourseDetailFreeWatch,
      @NonNull IncludeCourseDetailBannerBinding viewCourseDetailBannerContainer,
      @NonNull IncludeCourseDetailInfoBinding viewCourseDetailInfoContainer,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clCourseDetailTabContainer = clCourseDetailTabContainer;
    this.dataContainer = dataContainer;
    this.flCourseDetailTitleIconContainer = flCourseDetailTitleIconContainer;
    this.flCourseDetailTitleIconShareContainer = flCourseDetailTitleIconShareContainer;
    this.flCourseDetailToolBarContainer = flCourseDetailToolBarContainer;
    this.llCourseDetailHeaderContainer = llCourseDetailHeaderContainer;
    this.overlay = overlay;
    this.pagerSlidingTabStrip = pagerSlidingTabStrip;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCourseDetailFreeWatch = tvCourseDetailFreeWatch;
    this.viewCourseDetailBannerContainer = viewCourseDetailBannerContainer;
    this.viewCourseDetailInfoContainer = viewCourseDetailInfoContainer;
    this.viewPager = viewPager;
  }

  /**
   * The view that holds every other bound view. It is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for the root from its own layout
   * attributes. The false flag keeps the inflater from attaching the root; attachment, if
   * requested, is done by the separate addView call before binding. When attachToParent is true,
   * parent must be non-null.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its ID in id before the lookup and breaks out of the labelled block on a null
   * result, so after the block id holds the ID that failed. Example: if app_bar_layout is found
   * but cl_course_detail_tab_container is not, the break leaves id set to
   * R.id.cl_course_detail_tab_container and the exception names that resource. Lookups stop at the
   * first failure, so each call reports only one absent view.
   */
  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_course_detail_tab_container;
      ConstraintLayout clCourseDetailTabContainer = rootView.findViewById(id);
      if (clCourseDetailTabContainer == null) {
        break missingId;
      }

      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.fl_course_detail_title_icon_container;
      FrameLayout flCourseDetailTitleIconContainer = rootView.findViewById(id);
      if (flCourseDetailTitleIconContainer == null) {
        break missingId;
      }

      id = R.id.fl_course_detail_title_icon_share_container;
      FrameLayout flCourseDetailTitleIconShareContainer = rootView.findViewById(id);
      if (flCourseDetailTitleIconShareContainer == null) {
        break missingId;
      }

      id = R.id.fl_course_detail_tool_bar_container;
      FrameLayout flCourseDetailToolBarContainer = rootView.findViewById(id);
      if (flCourseDetailToolBarContainer == null) {
        break missingId;
      }

      id = R.id.ll_course_detail_header_container;
      LinearLayout llCourseDetailHeaderContainer = rootView.findViewById(id);
      if (llCourseDetailHeaderContainer == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.pager_sliding_tab_strip;
      AhaschoolPagerSlidingTabStrip pagerSlidingTabStrip = rootView.findViewById(id);
      if (pagerSlidingTabStrip == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      AhaschoolSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_free_watch;
      ImageView tvCourseDetailFreeWatch = rootView.findViewById(id);
      if (tvCourseDetailFreeWatch == null) {
        break missingId;
      }

      id = R.id.view_course_detail_banner_container;
      View viewCourseDetailBannerContainer = rootView.findViewById(id);
      if (viewCourseDetailBannerContainer == null) {
        break missingId;
      }
      // The included view is bound right after its null check, so the nested binding's own work
      // runs before the remaining views of this layout are checked.
      IncludeCourseDetailBannerBinding binding_viewCourseDetailBannerContainer = IncludeCourseDetailBannerBinding.bind(viewCourseDetailBannerContainer);

      id = R.id.view_course_detail_info_container;
      View viewCourseDetailInfoContainer = rootView.findViewById(id);
      if (viewCourseDetailInfoContainer == null) {
        break missingId;
      }
      IncludeCourseDetailInfoBinding binding_viewCourseDetailInfoContainer = IncludeCourseDetailInfoBinding.bind(viewCourseDetailInfoContainer);

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root view fills both the root slot and
      // dataContainer.
      return new ActivityCourseDetailBinding((RelativeLayout) rootView, appBarLayout,
          clCourseDetailTabContainer, dataContainer, flCourseDetailTitleIconContainer,
          flCourseDetailTitleIconShareContainer, flCourseDetailToolBarContainer,
          llCourseDetailHeaderContainer, overlay, pagerSlidingTabStrip, swipeRefreshLayout,
          tvCourseDetailFreeWatch, binding_viewCourseDetailBannerContainer,
          binding_viewCourseDetailInfoContainer, viewPager);
    }
    // getResourceName turns the numeric ID into its full resource name, which is then added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
