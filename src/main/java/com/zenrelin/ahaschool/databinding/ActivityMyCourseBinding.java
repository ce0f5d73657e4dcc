/*
 * Binds the my-course screen, whose CoordinatorLayout root holds an app bar, a toolbar, filter and
 * sort controls, a search entry and two FrameLayout containers. inflate builds the layout and
 * passes its root to bind. bind resolves thirteen child IDs in a fixed order, stopping at the
 * first one that cannot be found. On success it passes all thirteen views plus the root to the
 * private constructor. On failure it throws a NullPointerException that names the missing
 * resource, so each field of a returned binding refers to a found view.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;

public final class ActivityMyCourseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTotalCourseFilter;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final FrameLayout flMyCourseFragmentContainer;

  @NonNull
  public final FrameLayout flMyCourseSearchContainer;

  @NonNull
  public final ImageView ivCourseFilterIcon;

  @NonNull
  public final ImageView ivCourseSortIcon;

  @NonNull
  public final ImageView ivMyCourseSearch;

  @NonNull
  public final LinearLayout llCourseFilter;

  @NonNull
  public final LinearLayout llCourseSort;

  @NonNull
  public final AhaschoolToolBar toolBar;

  @NonNull
  public final TextView tvCourseFilter;

  @NonNull
  public final TextView tvCourseSort;

  /**
   * Private and takes fourteen arguments in a fixed order; bind is the only caller, and a new
   * field needs a matching parameter and assignment here.
   */
  private ActivityMyCourseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clTotalCourseFilter,
      @NonNull RelativeLayout dataContainer, @NonNull FrameLayout flMyCourseFragmentContainer,
      @NonNull FrameLayout flMyCourseSearchContainer, @NonNull ImageView ivCourseFilterIcon,
      @NonNull ImageView ivCourseSortIcon, @NonNull ImageView ivMyCourseSearch,
      @NonNull LinearLayout llCourseFilter, @NonNull LinearLayout llCourseSort,
      @NonNull AhaschoolToolBar toolBar, @NonNull TextView tvCourseFilter,
      @NonNull TextView tvCourseSort) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clTotalCourseFilter = clTotalCourseFilter;
    this.dataContainer = dataContainer;
    this.flMyCourseFragmentContainer = flMyCourseFragmentContainer;
    this.flMyCourseSearchContainer = flMyCourseSearchContainer;
    this.ivCourseFilterIcon = ivCourseFilterIcon;
    this.ivCourseSortIcon = ivCourseSortIcon;
    this.ivMyCourseSearch = ivMyCourseSearch;
    this.llCourseFilter = llCourseFilter;
    this.llCourseSort = llCourseSort;
    this.toolBar = toolBar;
    this.tvCourseFilter = tvCourseFilter;
    this.tvCourseSort = tvCourseSort;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; when attachToParent is true the root is added on the next
    // line, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each of the thirteen checks breaks out of this labeled block on null, leaving id holding the
    // ID that failed. For example, if tv_course_filter and tv_course_sort were both absent, only
    // tv_course_filter would be reported, because it is checked first.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_total_course_filter;
      ConstraintLayout clTotalCourseFilter = rootView.findViewById(id);
      if (clTotalCourseFilter == null) {
        break missingId;
      }

      id = R.id.data_container;
      RelativeLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.fl_my_course_fragment_container;
      FrameLayout flMyCourseFragmentContainer = rootView.findViewById(id);
      if (flMyCourseFragmentContainer == null) {
        break missingId;
      }

      id = R.id.fl_my_course_search_container;
      FrameLayout flMyCourseSearchContainer = rootView.findViewById(id);
      if (flMyCourseSearchContainer == null) {
        break missingId;
      }

      id = R.id.iv_course_filter_icon;
      ImageView ivCourseFilterIcon = rootView.findViewById(id);
      if (ivCourseFilterIcon == null) {
        break missingId;
      }

      id = R.id.iv_course_sort_icon;
      ImageView ivCourseSortIcon = rootView.findViewById(id);
      if (ivCourseSortIcon == null) {
        break missingId;
      }

      id = R.id.iv_my_course_search;
      ImageView ivMyCourseSearch = rootView.findViewById(id);
      if (ivMyCourseSearch == null) {
        break missingId;
      }

      id = R.id.ll_course_filter;
      LinearLayout llCourseFilter = rootView.findViewById(id);
      if (llCourseFilter == null) {
        break missingId;
      }

      id = R.id.ll_course_sort;
      LinearLayout llCourseSort = rootView.findViewById(id);
      if (llCourseSort == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AhaschoolToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_course_filter;
      TextView tvCourseFilter = rootView.findViewById(id);
      if (tvCourseFilter == null) {
        break missingId;
      }

      id = R.id.tv_course_sort;
      TextView tvCourseSort = rootView.findViewById(id);
      if (tvCourseSort == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast to CoordinatorLayout is why
      // the root must be that class.
      return new ActivityMyCourseBinding((CoordinatorLayout) rootView, appBarLayout,
          clTotalCourseFilter, dataContainer, flMyCourseFragmentContainer,
          flMyCourseSearchContainer, ivCourseFilterIcon, ivCourseSortIcon, ivMyCourseSearch,
          llCourseFilter, llCourseSort, toolBar, tvCourseFilter, tvCourseSort);
    }
    // Only reached through a break. It converts the last ID tried into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
