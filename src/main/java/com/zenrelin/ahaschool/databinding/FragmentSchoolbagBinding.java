/*
 * Holds typed references to the views of the fragment_schoolbag layout, whose root is a
 * RelativeLayout. inflate inflates the layout detached, optionally adds it to a parent, and passes
 * the root to bind. bind looks up each required child ID and throws a NullPointerException naming
 * the first one missing. The data container is the root itself. Each of the three includes is
 * wrapped in its own binding class as soon as its root view is found.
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
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.HomeTopConstraintLayout;
import com.zenrelin.ahaschool.view.widget.RtlHorizontalScrollView;

/**
 * Cannot change after construction, since every field is final and set once in the constructor.
 */
public final class FragmentSchoolbagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout clSchoolbagCheckPlan;

  @NonNull
  public final HomeTopConstraintLayout clSchoolbagEntryContainer;

  @NonNull
  public final FrameLayout clSchoolbagLearn;

  /**
   * Same object as rootView, obtained by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final RtlHorizontalScrollView horizontalScrollview;

  @NonNull
  public final ImageView ivSchoolbagPagerPlanetTransition;

  /**
   * One nested binding per include; the include's child views are reached through these objects.
   */
  @NonNull
  public final IncludeSchoolbagIncreasingCoursesBinding viewSchoolbagCourseListContainer;

  @NonNull
  public final IncludeSchoolbagIncreasingPlanBinding viewSchoolbagIncreasingPlanContainer;

  @NonNull
  public final IncludeSchoolbagIncreasingPlanGuideBinding viewSchoolbagIncreasingPlanGuideContainer;

  /**
   * Private, so instances come only from bind, after every lookup and nested bind has succeeded.
   */
  private FragmentSchoolbagBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout clSchoolbagCheckPlan,
      @NonNull HomeTopConstraintLayout clSchoolbagEntryContainer,
      @NonNull FrameLayout clSchoolbagLearn, @NonNull RelativeLayout dataContainer,
      @NonNull RtlHorizontalScrollView horizontalScrollview,
      @NonNull ImageView ivSchoolbagPagerPlanetTransition,
      @NonNull IncludeSchoolbagIncreasingCoursesBinding viewSchoolbagCourseListContainer,
      @NonNull IncludeSchoolbagIncreasingPlanBinding viewSchoolbagIncreasingPlanContainer,
      @NonNull IncludeSchoolbagIncreasingPlanGuideBinding viewSchoolbagIncreasingPlanGuideContainer) {
    this.rootView = rootView;
    this.clSchoolbagCheckPlan = clSchoolbagCheckPlan;
    this.clSchoolbagEntryContainer = clSchoolbagEntryContainer;
    this.clSchoolbagLearn = clSchoolbagLearn;
    this.dataContainer = dataContainer;
    this.horizontalScrollview = horizontalScrollview;
    this.ivSchoolbagPagerPlanetTransition = ivSchoolbagPagerPlanetTransition;
    this.viewSchoolbagCourseListContainer = viewSchoolbagCourseListContainer;
    this.viewSchoolbagIncreasingPlanContainer = viewSchoolbagIncreasingPlanContainer;
    this.viewSchoolbagIncreasingPlanGuideContainer = viewSchoolbagIncreasingPlanGuideContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolbagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; the optional addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_schoolbag, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolbagBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the constructor with id left at the failing
    // ID; for example, a missing horizontal_scrollview ends here with id equal to
    // R.id.horizontal_scrollview.
    missingId: {
      id = R.id.cl_schoolbag_check_plan;
      FrameLayout clSchoolbagCheckPlan = rootView.findViewById(id);
      if (clSchoolbagCheckPlan == null) {
        break missingId;
      }

      id = R.id.cl_schoolbag_entry_container;
      HomeTopConstraintLayout clSchoolbagEntryContainer = rootView.findViewById(id);
      if (clSchoolbagEntryContainer == null) {
        break missingId;
      }

      id = R.id.cl_schoolbag_learn;
      FrameLayout clSchoolbagLearn = rootView.findViewById(id);
      if (clSchoolbagLearn == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused, so this step cannot break out, though a
      // root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.horizontal_scrollview;
      RtlHorizontalScrollView horizontalScrollview = rootView.findViewById(id);
      if (horizontalScrollview == null) {
        break missingId;
      }

      id = R.id.iv_schoolbag_pager_planet_transition;
      ImageView ivSchoolbagPagerPlanetTransition = rootView.findViewById(id);
      if (ivSchoolbagPagerPlanetTransition == null) {
        break missingId;
      }

      id = R.id.view_schoolbag_course_list_container;
      View viewSchoolbagCourseListContainer = rootView.findViewById(id);
      if (viewSchoolbagCourseListContainer == null) {
        break missingId;
      }
      // Each include is bound right after its lookup, so a later failure discards nested bindings
      // already made; the nested bind may itself throw for views missing inside the include.
      IncludeSchoolbagIncreasingCoursesBinding binding_viewSchoolbagCourseListContainer = IncludeSchoolbagIncreasingCoursesBinding.bind(viewSchoolbagCourseListContainer);

      id = R.id.view_schoolbag_increasing_plan_container;
      View viewSchoolbagIncreasingPlanContainer = rootView.findViewById(id);
      if (viewSchoolbagIncreasingPlanContainer == null) {
        break missingId;
      }
      IncludeSchoolbagIncreasingPlanBinding binding_viewSchoolbagIncreasingPlanContainer = IncludeSchoolbagIncreasingPlanBinding.bind(viewSchoolbagIncreasingPlanContainer);

      id = R.id.view_schoolbag_increasing_plan_guide_container;
      View viewSchoolbagIncreasingPlanGuideContainer = rootView.findViewById(id);
      if (viewSchoolbagIncreasingPlanGuideContainer == null) {
        break missingId;
      }
      IncludeSchoolbagIncreasingPlanGuideBinding binding_viewSchoolbagIncreasingPlanGuideContainer = IncludeSchoolbagIncreasingPlanGuideBinding.bind(viewSchoolbagIncreasingPlanGuideContainer);

      // This cast repeats the one made for dataContainer, so both fields end up holding the root.
      return new FragmentSchoolbagBinding((RelativeLayout) rootView, clSchoolbagCheckPlan,
          clSchoolbagEntryContainer, clSchoolbagLearn, dataContainer, horizontalScrollview,
          ivSchoolbagPagerPlanetTransition, binding_viewSchoolbagCourseListContainer,
          binding_viewSchoolbagIncreasingPlanContainer,
          binding_viewSchoolbagIncreasingPlanGuideContainer);
    }
    // Runs only after a break, turning the recorded id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
