/*
 * Holds typed references to the views of the include_parent_center_guide layout, whose root is a
 * FrameLayout, so callers can reach its guide containers, spacers, divider lines and
 * OutLineTextView buttons without repeated lookups. Both inflate overloads end in bind. bind finds
 * each required view under the root by ID and passes them all to the private constructor, so no
 * instance exists unless every view was found. getRoot returns the root view for adding to a
 * window or parent. The fields are final and set at construction, so a binding refers only to the
 * tree it was built from.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class IncludeParentCenterGuideBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds a view found under the root by the matching ID, checked non-null in
   * bind before construction.
   */
  @NonNull
  public final LinearLayout clProtectEye;

  @NonNull
  public final ConstraintLayout clProtectEyeGuideContainer;

  @NonNull
  public final ConstraintLayout clProtectEyeTextGuideContainer;

  @NonNull
  public final LinearLayout clPurchasedCourse1;

  @NonNull
  public final ConstraintLayout clPurchasedCourseGuideContainer;

  @NonNull
  public final ConstraintLayout clSchoolBagGuideContainer;

  @NonNull
  public final ConstraintLayout clTextGuideContainer;

  @NonNull
  public final ImageView ivSchoolBagIcon;

  /**
   * The spaces and the two plain Views are bound as required too, so removing any of them from the
   * layout makes bind throw.
   */
  @NonNull
  public final Space space2;

  @NonNull
  public final Space space4;

  @NonNull
  public final Space space5;

  @NonNull
  public final Space space6;

  @NonNull
  public final OutLineTextView tvProtectEyeGuideKnow;

  @NonNull
  public final OutLineTextView tvPurchasedCourseGuideKnow;

  @NonNull
  public final OutLineTextView tvSchoolBagGuideNext;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private IncludeParentCenterGuideBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clProtectEye, @NonNull ConstraintLayout clProtectEyeGuideContainer,
      @NonNull ConstraintLayout clProtectEyeTextGuideContainer,
      @NonNull LinearLayout clPurchasedCourse1,
      @NonNull ConstraintLayout clPurchasedCourseGuideContainer,
      @NonNull ConstraintLayout clSchoolBagGuideContainer,
      @NonNull ConstraintLayout clTextGuideContainer, @NonNull ImageView ivSchoolBagIcon,
      @NonNull Space space2, @NonNull Space space4, @NonNull Space space5, @NonNull Space space6,
      @NonNull OutLineTextView tvProtectEyeGuideKnow,
      @NonNull OutLineTextView tvPurchasedCourseGuideKnow,
      @NonNull OutLineTextView tvSchoolBagGuideNext, @NonNull View viewLine3,
      @NonNull View viewLine4) {
    this.rootView = rootView;
    this.clProtectEye = clProtectEye;
    this.clProtectEyeGuideContainer = clProtectEyeGuideContainer;
    this.clProtectEyeTextGuideContainer = clProtectEyeTextGuideContainer;
    this.clPurchasedCourse1 = clPurchasedCourse1;
    this.clPurchasedCourseGuideContainer = clPurchasedCourseGuideContainer;
    this.clSchoolBagGuideContainer = clSchoolBagGuideContainer;
    this.clTextGuideContainer = clTextGuideContainer;
    this.ivSchoolBagIcon = ivSchoolBagIcon;
    this.space2 = space2;
    this.space4 = space4;
    this.space5 = space5;
    this.space6 = space6;
    this.tvProtectEyeGuideKnow = tvProtectEyeGuideKnow;
    this.tvPurchasedCourseGuideKnow = tvPurchasedCourseGuideKnow;
    this.tvSchoolBagGuideNext = tvSchoolBagGuideNext;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static IncludeParentCenterGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeParentCenterGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so inflate returns the layout's own root rather than the
    // parent; parent, when given, still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.include_parent_center_guide, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the returned binding wraps the newly inflated root.
    return bind(root);
  }

  @NonNull
  public static IncludeParentCenterGuideBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error below,
    // with id still holding the ID of the missing view.
    missingId: {
      id = R.id.cl_protect_eye;
      LinearLayout clProtectEye = rootView.findViewById(R.id.cl_protect_eye);
      // Lookup stops at the first missing view, so later IDs are not examined; if space4 is
      // absent, id ends as R.id.space4 and the views after it are never looked up.
      if (clProtectEye == null) {
        break missingId;
      }

      id = R.id.cl_protect_eye_guide_container;
      ConstraintLayout clProtectEyeGuideContainer = rootView.findViewById(R.id.cl_protect_eye_guide_container);
      if (clProtectEyeGuideContainer == null) {
        break missingId;
      }

      id = R.id.cl_protect_eye_text_guide_container;
      ConstraintLayout clProtectEyeTextGuideContainer = rootView.findViewById(R.id.cl_protect_eye_text_guide_container);
      if (clProtectEyeTextGuideContainer == null) {
        break missingId;
      }

      id = R.id.cl_purchased_course1;
      LinearLayout clPurchasedCourse1 = rootView.findViewById(R.id.cl_purchased_course1);
      if (clPurchasedCourse1 == null) {
        break missingId;
      }

      id = R.id.cl_purchased_course_guide_container;
      ConstraintLayout clPurchasedCourseGuideContainer = rootView.findViewById(R.id.cl_purchased_course_guide_container);
      if (clPurchasedCourseGuideContainer == null) {
        break missingId;
      }

      id = R.id.cl_school_bag_guide_container;
      ConstraintLayout clSchoolBagGuideContainer = rootView.findViewById(R.id.cl_school_bag_guide_container);
      if (clSchoolBagGuideContainer == null) {
        break missingId;
      }

      id = R.id.cl_text_guide_container;
      ConstraintLayout clTextGuideContainer = rootView.findViewById(R.id.cl_text_guide_container);
      if (clTextGuideContainer == null) {
        break missingId;
      }

      id = R.id.iv_school_bag_icon;
      ImageView ivSchoolBagIcon = rootView.findViewById(R.id.iv_school_bag_icon);
      if (ivSchoolBagIcon == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = rootView.findViewById(R.id.space2);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space4;
      Space space4 = rootView.findViewById(R.id.space4);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.space5;
      Space space5 = rootView.findViewById(R.id.space5);
      if (space5 == null) {
        break missingId;
      }

      id = R.id.space6;
      Space space6 = rootView.findViewById(R.id.space6);
      if (space6 == null) {
        break missingId;
      }

      id = R.id.tv_protect_eye_guide_know;
      OutLineTextView tvProtectEyeGuideKnow = rootView.findViewById(R.id.tv_protect_eye_guide_know);
      if (tvProtectEyeGuideKnow == null) {
        break missingId;
      }

      id = R.id.tv_purchased_course_guide_know;
      OutLineTextView tvPurchasedCourseGuideKnow = rootView.findViewById(R.id.tv_purchased_course_guide_know);
      if (tvPurchasedCourseGuideKnow == null) {
        break missingId;
      }

      id = R.id.tv_school_bag_guide_next;
      OutLineTextView tvSchoolBagGuideNext = rootView.findViewById(R.id.tv_school_bag_guide_next);
      if (tvSchoolBagGuideNext == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = rootView.findViewById(R.id.view_line3);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = rootView.findViewById(R.id.view_line4);
      if (viewLine4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when every child
      // view was found.
      return new IncludeParentCenterGuideBinding((FrameLayout) rootView, clProtectEye,
          clProtectEyeGuideContainer, clProtectEyeTextGuideContainer, clPurchasedCourse1,
          clPurchasedCourseGuideContainer, clSchoolBagGuideContainer, clTextGuideContainer,
          ivSchoolBagIcon, space2, space4, space5, space6, tvProtectEyeGuideKnow,
          tvPurchasedCourseGuideKnow, tvSchoolBagGuideNext, viewLine3, viewLine4);
    }
    // Turns the numeric ID into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break from the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
