/*
 * Holds typed references to the sixteen views of the include_schoolbag_increasing_plan layout, so
 * callers read fields instead of searching the view tree themselves. A caller either uses inflate,
 * which builds the layout, optionally attaches it and then hands its root to bind, or calls bind
 * directly on a tree that already exists. bind looks up fifteen required ids in a fixed order and
 * passes them, with the root cast to ConstraintLayout, to the private constructor. The first id
 * not found stops the lookup and raises a NullPointerException naming that id. None of the
 * references can change once the binding is built.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.view.widget.CustomDrawableProgressBar;

public final class IncludeSchoolbagIncreasingPlanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed as ConstraintLayout so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the view object found under the root, not a copy, so changes made through
   * a field show on screen.
   */
  @NonNull
  public final OutLineLinearLayout clIncreasingPlanProgressbarContainer;

  @NonNull
  public final ConstraintLayout clSchoolbagIncreasingChangeContainer;

  @NonNull
  public final ConstraintLayout clSchoolbagIncreasingPlanContentContainer;

  @NonNull
  public final CustomDrawableProgressBar homeIncreasingPlanProgressBar;

  @NonNull
  public final OutLineImageView ivCover;

  @NonNull
  public final ImageView ivIncreasingBookPlanBg;

  @NonNull
  public final ImageView ivIncreasingPlanChangeBg;

  @NonNull
  public final ImageView ivPageFlipShadowCover;

  @NonNull
  public final OutLineImageView ivSchoolbagIncreasingPlanBefore;

  @NonNull
  public final OutLineImageView ivSchoolbagIncreasingPlanNext;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIncreasingPlanName;

  @NonNull
  public final TextView tvMonthName;

  @NonNull
  public final TextView tvStarCount;

  @NonNull
  public final TextView tvStudyCount;

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed its null
   * check before it arrives here.
   */
  private IncludeSchoolbagIncreasingPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineLinearLayout clIncreasingPlanProgressbarContainer,
      @NonNull ConstraintLayout clSchoolbagIncreasingChangeContainer,
      @NonNull ConstraintLayout clSchoolbagIncreasingPlanContentContainer,
      @NonNull CustomDrawableProgressBar homeIncreasingPlanProgressBar,
      @NonNull OutLineImageView ivCover, @NonNull ImageView ivIncreasingBookPlanBg,
      @NonNull ImageView ivIncreasingPlanChangeBg, @NonNull ImageView ivPageFlipShadowCover,
      @NonNull OutLineImageView ivSchoolbagIncreasingPlanBefore,
      @NonNull OutLineImageView ivSchoolbagIncreasingPlanNext, @NonNull TextView tvDescription,
      @NonNull TextView tvIncreasingPlanName, @NonNull TextView tvMonthName,
      @NonNull TextView tvStarCount, @NonNull TextView tvStudyCount) {
    this.rootView = rootView;
    this.clIncreasingPlanProgressbarContainer = clIncreasingPlanProgressbarContainer;
    this.clSchoolbagIncreasingChangeContainer = clSchoolbagIncreasingChangeContainer;
    this.clSchoolbagIncreasingPlanContentContainer = clSchoolbagIncreasingPlanContentContainer;
    this.homeIncreasingPlanProgressBar = homeIncreasingPlanProgressBar;
    this.ivCover = ivCover;
    this.ivIncreasingBookPlanBg = ivIncreasingBookPlanBg;
    this.ivIncreasingPlanChangeBg = ivIncreasingPlanChangeBg;
    this.ivPageFlipShadowCover = ivPageFlipShadowCover;
    this.ivSchoolbagIncreasingPlanBefore = ivSchoolbagIncreasingPlanBefore;
    this.ivSchoolbagIncreasingPlanNext = ivSchoolbagIncreasingPlanNext;
    this.tvDescription = tvDescription;
    this.tvIncreasingPlanName = tvIncreasingPlanName;
    this.tvMonthName = tvMonthName;
    this.tvStarCount = tvStarCount;
    this.tvStudyCount = tvStudyCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, after bind cast it to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static IncludeSchoolbagIncreasingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSchoolbagIncreasingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // while leaving attachment to the check below; if attachToParent is true and parent is null,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_schoolbag_increasing_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a lookup fails the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static IncludeSchoolbagIncreasingPlanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed; for example, if tv_month_name is absent, the block exits with id equal to
      // R.id.tv_month_name, and tv_star_count and tv_study_count are never searched.
      id = R.id.cl_increasing_plan_progressbar_container;
      OutLineLinearLayout clIncreasingPlanProgressbarContainer = rootView.findViewById(id);
      if (clIncreasingPlanProgressbarContainer == null) {
        break missingId;
      }

      id = R.id.cl_schoolbag_increasing_change_container;
      ConstraintLayout clSchoolbagIncreasingChangeContainer = rootView.findViewById(id);
      if (clSchoolbagIncreasingChangeContainer == null) {
        break missingId;
      }

      id = R.id.cl_schoolbag_increasing_plan_content_container;
      ConstraintLayout clSchoolbagIncreasingPlanContentContainer = rootView.findViewById(id);
      if (clSchoolbagIncreasingPlanContentContainer == null) {
        break missingId;
      }

      id = R.id.home_increasing_plan_progress_bar;
      CustomDrawableProgressBar homeIncreasingPlanProgressBar = rootView.findViewById(id);
      if (homeIncreasingPlanProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      OutLineImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_increasing_book_plan_bg;
      ImageView ivIncreasingBookPlanBg = rootView.findViewById(id);
      if (ivIncreasingBookPlanBg == null) {
        break missingId;
      }

      id = R.id.iv_increasing_plan_change_bg;
      ImageView ivIncreasingPlanChangeBg = rootView.findViewById(id);
      if (ivIncreasingPlanChangeBg == null) {
        break missingId;
      }

      id = R.id.iv_page_flip_shadow_cover;
      ImageView ivPageFlipShadowCover = rootView.findViewById(id);
      if (ivPageFlipShadowCover == null) {
        break missingId;
      }

      id = R.id.iv_schoolbag_increasing_plan_before;
      OutLineImageView ivSchoolbagIncreasingPlanBefore = rootView.findViewById(id);
      if (ivSchoolbagIncreasingPlanBefore == null) {
        break missingId;
      }

      id = R.id.iv_schoolbag_increasing_plan_next;
      OutLineImageView ivSchoolbagIncreasingPlanNext = rootView.findViewById(id);
      if (ivSchoolbagIncreasingPlanNext == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_increasing_plan_name;
      TextView tvIncreasingPlanName = rootView.findViewById(id);
      if (tvIncreasingPlanName == null) {
        break missingId;
      }

      id = R.id.tv_month_name;
      TextView tvMonthName = rootView.findViewById(id);
      if (tvMonthName == null) {
        break missingId;
      }

      id = R.id.tv_star_count;
      TextView tvStarCount = rootView.findViewById(id);
      if (tvStarCount == null) {
        break missingId;
      }

      id = R.id.tv_study_count;
      TextView tvStudyCount = rootView.findViewById(id);
      if (tvStudyCount == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed, so a root of the wrong class
      // throws ClassCastException here rather than the missing-view error.
      return new IncludeSchoolbagIncreasingPlanBinding((ConstraintLayout) rootView,
          clIncreasingPlanProgressbarContainer, clSchoolbagIncreasingChangeContainer,
          clSchoolbagIncreasingPlanContentContainer, homeIncreasingPlanProgressBar, ivCover,
          ivIncreasingBookPlanBg, ivIncreasingPlanChangeBg, ivPageFlipShadowCover,
          ivSchoolbagIncreasingPlanBefore, ivSchoolbagIncreasingPlanNext, tvDescription,
          tvIncreasingPlanName, tvMonthName, tvStarCount, tvStudyCount);
    }
    // getResourceName turns the integer id into its full resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull result; no binding is ever returned
    // with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
