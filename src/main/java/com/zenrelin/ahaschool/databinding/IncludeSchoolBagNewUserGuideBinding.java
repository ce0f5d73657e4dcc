/*
 * Gives typed access to the thirteen child views of the new-user school bag guide layout, so
 * callers never repeat the lookups. Either inflate overload creates the layout and passes its root
 * to bind. bind searches that root for each required ID in a fixed order and builds an instance
 * only when every one is found; otherwise it throws, naming the first ID that was absent. All
 * references are final, so one instance stays tied to the one view tree it was bound to.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class IncludeSchoolBagNewUserGuideBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; typed as ConstraintLayout because bind casts the
   * given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, set once by the constructor from a lookup that bind has
   * already checked for null.
   */
  @NonNull
  public final ConstraintLayout clIncreasingPlanContainer;

  @NonNull
  public final ConstraintLayout clIncreasingPlanGuideContainer;

  @NonNull
  public final ConstraintLayout clSchoolbagFirstGuide;

  @NonNull
  public final ConstraintLayout clSchoolbagSecondGuide;

  @NonNull
  public final ImageView ivIncreasingPlanGuideBg;

  @NonNull
  public final ImageView ivSchoolBagFirstGuide;

  @NonNull
  public final ImageView ivSchoolBagGuideSmallBg;

  @NonNull
  public final ImageView ivSchoolBagSecondGuide;

  @NonNull
  public final Space space;

  @NonNull
  public final OutLineTextView tvSchoolBagGuideFinish;

  @NonNull
  public final OutLineTextView tvSchoolBagGuideNext;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private so bind is the only way to build an instance, which is what lets the fields be marked
   * non-null.
   */
  private IncludeSchoolBagNewUserGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIncreasingPlanContainer,
      @NonNull ConstraintLayout clIncreasingPlanGuideContainer,
      @NonNull ConstraintLayout clSchoolbagFirstGuide,
      @NonNull ConstraintLayout clSchoolbagSecondGuide, @NonNull ImageView ivIncreasingPlanGuideBg,
      @NonNull ImageView ivSchoolBagFirstGuide, @NonNull ImageView ivSchoolBagGuideSmallBg,
      @NonNull ImageView ivSchoolBagSecondGuide, @NonNull Space space,
      @NonNull OutLineTextView tvSchoolBagGuideFinish, @NonNull OutLineTextView tvSchoolBagGuideNext,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.clIncreasingPlanContainer = clIncreasingPlanContainer;
    this.clIncreasingPlanGuideContainer = clIncreasingPlanGuideContainer;
    this.clSchoolbagFirstGuide = clSchoolbagFirstGuide;
    this.clSchoolbagSecondGuide = clSchoolbagSecondGuide;
    this.ivIncreasingPlanGuideBg = ivIncreasingPlanGuideBg;
    this.ivSchoolBagFirstGuide = ivSchoolBagFirstGuide;
    this.ivSchoolBagGuideSmallBg = ivSchoolBagGuideSmallBg;
    this.ivSchoolBagSecondGuide = ivSchoolBagSecondGuide;
    this.space = space;
    this.tvSchoolBagGuideFinish = tvSchoolBagGuideFinish;
    this.tvSchoolBagGuideNext = tvSchoolBagGuideNext;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached until the caller adds it to a container.
   */
  @NonNull
  public static IncludeSchoolBagNewUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater only so the root's layout params are built for it. Attaching
   * is left off and done with addView afterwards, because inflating with attach on returns the
   * parent instead of the new root that bind needs. A parent is required whenever attachToParent
   * is true.
   */
  @NonNull
  public static IncludeSchoolBagNewUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_school_bag_new_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the required IDs, including one inflated elsewhere;
   * findViewById checks rootView itself and then its descendants.
   */
  @NonNull
  public static IncludeSchoolBagNewUserGuideBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the one that was missing.
    int id;
    missingId: {
      id = R.id.cl_increasing_plan_container;
      // The result is cast to the declared type on assignment, so a view with this ID but of
      // another class throws ClassCastException rather than the missing-view error.
      ConstraintLayout clIncreasingPlanContainer = rootView.findViewById(id);
      if (clIncreasingPlanContainer == null) {
        break missingId;
      }

      id = R.id.cl_increasing_plan_guide_container;
      ConstraintLayout clIncreasingPlanGuideContainer = rootView.findViewById(id);
      if (clIncreasingPlanGuideContainer == null) {
        break missingId;
      }

      id = R.id.cl_schoolbag_first_guide;
      ConstraintLayout clSchoolbagFirstGuide = rootView.findViewById(id);
      if (clSchoolbagFirstGuide == null) {
        break missingId;
      }

      id = R.id.cl_schoolbag_second_guide;
      ConstraintLayout clSchoolbagSecondGuide = rootView.findViewById(id);
      if (clSchoolbagSecondGuide == null) {
        break missingId;
      }

      id = R.id.iv_increasing_plan_guide_bg;
      ImageView ivIncreasingPlanGuideBg = rootView.findViewById(id);
      if (ivIncreasingPlanGuideBg == null) {
        break missingId;
      }

      id = R.id.iv_school_bag_first_guide;
      ImageView ivSchoolBagFirstGuide = rootView.findViewById(id);
      if (ivSchoolBagFirstGuide == null) {
        break missingId;
      }

      id = R.id.iv_school_bag_guide_small_bg;
      ImageView ivSchoolBagGuideSmallBg = rootView.findViewById(id);
      if (ivSchoolBagGuideSmallBg == null) {
        break missingId;
      }

      id = R.id.iv_school_bag_second_guide;
      ImageView ivSchoolBagSecondGuide = rootView.findViewById(id);
      if (ivSchoolBagSecondGuide == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_school_bag_guide_finish;
      OutLineTextView tvSchoolBagGuideFinish = rootView.findViewById(id);
      if (tvSchoolBagGuideFinish == null) {
        break missingId;
      }

      id = R.id.tv_school_bag_guide_next;
      OutLineTextView tvSchoolBagGuideNext = rootView.findViewById(id);
      if (tvSchoolBagGuideNext == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new IncludeSchoolBagNewUserGuideBinding((ConstraintLayout) rootView,
          clIncreasingPlanContainer, clIncreasingPlanGuideContainer, clSchoolbagFirstGuide,
          clSchoolbagSecondGuide, ivIncreasingPlanGuideBg, ivSchoolBagFirstGuide,
          ivSchoolBagGuideSmallBg, ivSchoolBagSecondGuide, space, tvSchoolBagGuideFinish,
          tvSchoolBagGuideNext, viewLine1, viewLine2);
    }
    // Turns the number into a full resource name. If only the next button were absent, every
    // earlier lookup succeeds, id is left at tv_school_bag_guide_next, and the message ends with
    // ':id/tv_school_bag_guide_next'. Later IDs are never checked, so only the first gap is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
