/*
 * Holds typed references to the LinearLayout root and four required views of the
 * include_schoolbag_increasing_plan_guide layout. inflate builds the layout, attaches it to parent
 * only when asked, and delegates to bind. bind searches the four ids in a fixed order and stops at
 * the first one absent. It then either builds the binding or throws a NullPointerException naming
 * that id.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class IncludeSchoolbagIncreasingPlanGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as OutLineTextView; if the view under this id is another class, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final OutLineTextView ivHomeStudyIncreasingPlanGuideBtn;

  @NonNull
  public final OutLineImageView ivHomeStudyIncreasingPlanGuideImg;

  /**
   * These two background fields use the same ids as the ones in
   * IncludeSchoolbagIncreasingPlanBinding, but each binding searches only its own root, so they do
   * not collide.
   */
  @NonNull
  public final ImageView ivIncreasingBookPlanBg;

  @NonNull
  public final ImageView ivIncreasingPlanChangeBg;

  private IncludeSchoolbagIncreasingPlanGuideBinding(@NonNull LinearLayout rootView,
      @NonNull OutLineTextView ivHomeStudyIncreasingPlanGuideBtn,
      @NonNull OutLineImageView ivHomeStudyIncreasingPlanGuideImg,
      @NonNull ImageView ivIncreasingBookPlanBg, @NonNull ImageView ivIncreasingPlanChangeBg) {
    this.rootView = rootView;
    this.ivHomeStudyIncreasingPlanGuideBtn = ivHomeStudyIncreasingPlanGuideBtn;
    this.ivHomeStudyIncreasingPlanGuideImg = ivHomeStudyIncreasingPlanGuideImg;
    this.ivIncreasingBookPlanBg = ivIncreasingBookPlanBg;
    this.ivIncreasingPlanChangeBg = ivIncreasingPlanChangeBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSchoolbagIncreasingPlanGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSchoolbagIncreasingPlanGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; if attachToParent is true while parent is
    // null, the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_schoolbag_increasing_plan_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSchoolbagIncreasingPlanGuideBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its id.
    int id;
    missingId: {
      // The lookup order is button, image, then the two backgrounds; if the image is missing, the
      // block exits with id still equal to R.id.iv_home_study_increasing_plan_guide_img, and the
      // backgrounds are not searched.
      id = R.id.iv_home_study_increasing_plan_guide_btn;
      OutLineTextView ivHomeStudyIncreasingPlanGuideBtn = rootView.findViewById(id);
      if (ivHomeStudyIncreasingPlanGuideBtn == null) {
        break missingId;
      }

      id = R.id.iv_home_study_increasing_plan_guide_img;
      OutLineImageView ivHomeStudyIncreasingPlanGuideImg = rootView.findViewById(id);
      if (ivHomeStudyIncreasingPlanGuideImg == null) {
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

      // The cast to LinearLayout happens only after all four lookups succeed; a root of another
      // class fails here with ClassCastException.
      return new IncludeSchoolbagIncreasingPlanGuideBinding((LinearLayout) rootView,
          ivHomeStudyIncreasingPlanGuideBtn, ivHomeStudyIncreasingPlanGuideImg,
          ivIncreasingBookPlanBg, ivIncreasingPlanChangeBg);
    }
    // Resolves the failing id to its resource name so the message names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
