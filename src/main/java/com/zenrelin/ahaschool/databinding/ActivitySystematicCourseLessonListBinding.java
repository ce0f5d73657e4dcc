/*
 * Binds the systematic course lesson list layout: a ConstraintLayout root with a background image,
 * a recycler view, a title bar and an included bottom section. inflate builds the layout and calls
 * bind, which looks up each view by id. bind also turns the included section's root view into that
 * section's own binding object. Any missing id aborts with an exception naming it before the
 * constructor runs.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;

public final class ActivitySystematicCourseLessonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSystematicLessonListBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AhakidTitleBar titleBar;

  /**
   * Stores the binding of the included layout rather than its raw root View, so callers reach the
   * included views through that object's fields.
   */
  @NonNull
  public final IncludeBottomBuyMembershipGuideContainerBinding viewBottomBuyMembershipGuideContainer;

  private ActivitySystematicCourseLessonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSystematicLessonListBg, @NonNull RecyclerView recyclerView,
      @NonNull AhakidTitleBar titleBar,
      @NonNull IncludeBottomBuyMembershipGuideContainerBinding viewBottomBuyMembershipGuideContainer) {
    this.rootView = rootView;
    this.ivSystematicLessonListBg = ivSystematicLessonListBg;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.viewBottomBuyMembershipGuideContainer = viewBottomBuyMembershipGuideContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystematicCourseLessonListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystematicCourseLessonListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so attachToParent=true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_systematic_course_lesson_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystematicCourseLessonListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_systematic_lesson_list_bg;
      ImageView ivSystematicLessonListBg = rootView.findViewById(id);
      if (ivSystematicLessonListBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AhakidTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The included section is found by its id like any other view, and here only its presence is
      // checked.
      id = R.id.view_bottom_buy_membership_guide_container;
      View viewBottomBuyMembershipGuideContainer = rootView.findViewById(id);
      if (viewBottomBuyMembershipGuideContainer == null) {
        break missingId;
      }
      // The included view is bound only after it has been found, so this bind is never handed a
      // null. Any exception thrown inside that bind propagates out of this method unchanged.
      IncludeBottomBuyMembershipGuideContainerBinding binding__viewBottomBuyMembershipGuideContainer = IncludeBottomBuyMembershipGuideContainerBinding.bind(viewBottomBuyMembershipGuideContainer);

      return new ActivitySystematicCourseLessonListBinding((ConstraintLayout) rootView,
          ivSystematicLessonListBg, recyclerView, titleBar,
          binding__viewBottomBuyMembershipGuideContainer);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
