/*
 * Gives typed access to the include_home_schoolbag_increasing_plan layout: a root LinearLayout
 * plus sixteen child views, among them containers, a custom progress bar, outlined and plain image
 * views, and six text views. Callers either inflate the layout through one of the two inflate
 * overloads or bind a tree that is already inflated. Both paths reach bind, which looks up every
 * id in field order and builds the instance only when all sixteen are present. Any absent id ends
 * in a NullPointerException naming that id, so a returned binding never has a null field.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.view.widget.CustomDrawableProgressBar;

public final class IncludeHomeSchoolbagIncreasingPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as OutLineLinearLayout, so the view holding this id must be that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final OutLineLinearLayout clIncreasingPlanProgressbarContainer;

  @NonNull
  public final ConstraintLayout clSchoolbagIncreasingChangeContainer;

  @NonNull
  public final ConstraintLayout clSchoolbagIncreasingPlanContentContainer;

  /**
   * The same cast rule applies to the custom progress bar, which needs a CustomDrawableProgressBar
   * or a subclass under its id.
   */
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
  public final TextView tvIncreasingPlanGuideModule;

  @NonNull
  public final TextView tvIncreasingPlanName;

  @NonNull
  public final TextView tvMonthName;

  @NonNull
  public final TextView tvStarCount;

  @NonNull
  public final TextView tvStudyCount;

  /**
   * Private so construction goes through bind, which passes each view only after its null check;
   * the arguments are stored as given, in declaration order.
   */
  private IncludeHomeSchoolbagIncreasingPlanBinding(@NonNull LinearLayout rootView,
      @NonNull OutLineLinearLayout clIncreasingPlanProgressbarContainer,
      @NonNull ConstraintLayout clSchoolbagIncreasingChangeContainer,
      @NonNull ConstraintLayout clSchoolbagIncreasingPlanContentContainer,
      @NonNull CustomDrawableProgressBar homeIncreasingPlanProgressBar,
      @NonNull OutLineImageView ivCover, @NonNull ImageView ivIncreasingBookPlanBg,
      @NonNull ImageView ivIncreasingPlanChangeBg, @NonNull ImageView ivPageFlipShadowCover,
      @NonNull OutLineImageView ivSchoolbagIncreasingPlanBefore,
      @NonNull OutLineImageView ivSchoolbagIncreasingPlanNext, @NonNull TextView tvDescription,
      @NonNull TextView tvIncreasingPlanGuideModule, @NonNull TextView tvIncreasingPlanName,
      @NonNull TextView tvMonthName, @NonNull TextView tvStarCount,
      @NonNull TextView tvStudyCount) {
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
    this.tvIncreasingPlanGuideModule = tvIncreasingPlanGuideModule;
    this.tvIncreasingPlanName = tvIncreasingPlanName;
    this.tvMonthName = tvMonthName;
    this.tvStarCount = tvStarCount;
    this.tvStudyCount = tvStudyCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the narrower LinearLayout type through a covariant override of ViewBinding's
    // getRoot, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static IncludeHomeSchoolbagIncreasingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeSchoolbagIncreasingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the view is fully inflated before it
    // is added; a true flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.include_home_schoolbag_increasing_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeSchoolbagIncreasingPlanBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and the first missing id stops the scan: if both the progress
      // bar container and the cover image were absent, only the container's id would be reported.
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
      // findViewById searches rootView and all its descendants, so a child nested inside one of
      // the containers above is still found directly from the root.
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

      id = R.id.tv_increasing_plan_guide_module;
      TextView tvIncreasingPlanGuideModule = rootView.findViewById(id);
      if (tvIncreasingPlanGuideModule == null) {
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
      // This is the last lookup; passing it means every required view is present, so the
      // constructor below receives no null.
      TextView tvStudyCount = rootView.findViewById(id);
      if (tvStudyCount == null) {
        break missingId;
      }

      // The cast needs the given root to be a LinearLayout; a different root type fails here with
      // ClassCastException even after all sixteen children were found.
      return new IncludeHomeSchoolbagIncreasingPlanBinding((LinearLayout) rootView,
          clIncreasingPlanProgressbarContainer, clSchoolbagIncreasingChangeContainer,
          clSchoolbagIncreasingPlanContentContainer, homeIncreasingPlanProgressBar, ivCover,
          ivIncreasingBookPlanBg, ivIncreasingPlanChangeBg, ivPageFlipShadowCover,
          ivSchoolbagIncreasingPlanBefore, ivSchoolbagIncreasingPlanNext, tvDescription,
          tvIncreasingPlanGuideModule, tvIncreasingPlanName, tvMonthName, tvStarCount, tvStudyCount);
    }
    // Reached only through break; with id still set to, say, R.id.tv_month_name, the message
    // carries that full resource name, and getResourceName throws Resources.NotFoundException if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
