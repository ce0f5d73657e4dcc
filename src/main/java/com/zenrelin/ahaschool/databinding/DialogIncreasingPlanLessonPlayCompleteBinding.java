/*
 * Maps the dialog_increasing_plan_lesson_play_complete layout onto six typed child views under a
 * ConstraintLayout root: a background OutLineImageView, left and right button OutLineTextViews,
 * two countdown TextViews and a tip OutLineTextView. inflate creates the tree, then bind resolves
 * every child by id in a fixed order. The first id with no matching view ends the lookup and
 * produces a NullPointerException naming it. Otherwise the private constructor stores every
 * reference, and they stay fixed for the life of the binding.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogIncreasingPlanLessonPlayCompleteBinding implements ViewBinding {
  /**
   * Held privately and returned typed as ConstraintLayout by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineImageView ivExitIncreasingPlanBg;

  @NonNull
  public final OutLineTextView tvIncreasingPlanCompleteLeftButton;

  @NonNull
  public final OutLineTextView tvIncreasingPlanCompleteRightButton;

  /**
   * Unlike most of the other children, both countdown fields are plain TextView, so bind's lookup
   * only requires that type or a subclass in the layout.
   */
  @NonNull
  public final TextView tvIncreasingPlanCountDownSecond;

  @NonNull
  public final TextView tvIncreasingPlanCountDownUnit;

  @NonNull
  public final OutLineTextView tvIncreasingPlanNextActionTip;

  private DialogIncreasingPlanLessonPlayCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineImageView ivExitIncreasingPlanBg,
      @NonNull OutLineTextView tvIncreasingPlanCompleteLeftButton,
      @NonNull OutLineTextView tvIncreasingPlanCompleteRightButton,
      @NonNull TextView tvIncreasingPlanCountDownSecond,
      @NonNull TextView tvIncreasingPlanCountDownUnit,
      @NonNull OutLineTextView tvIncreasingPlanNextActionTip) {
    this.rootView = rootView;
    this.ivExitIncreasingPlanBg = ivExitIncreasingPlanBg;
    this.tvIncreasingPlanCompleteLeftButton = tvIncreasingPlanCompleteLeftButton;
    this.tvIncreasingPlanCompleteRightButton = tvIncreasingPlanCompleteRightButton;
    this.tvIncreasingPlanCountDownSecond = tvIncreasingPlanCountDownSecond;
    this.tvIncreasingPlanCountDownUnit = tvIncreasingPlanCountDownUnit;
    this.tvIncreasingPlanNextActionTip = tvIncreasingPlanNextActionTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncreasingPlanLessonPlayCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncreasingPlanLessonPlayCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so bind sees the layout's root itself; it is added to
    // parent only on request, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_increasing_plan_lesson_play_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncreasingPlanLessonPlayCompleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Order matters for the error: if both countdown views are absent, the search stops at
    // tv_increasing_plan_count_down_second and never reaches tv_increasing_plan_count_down_unit,
    // so only the first is named.
    missingId: {
      id = R.id.iv_exit_increasing_plan_bg;
      OutLineImageView ivExitIncreasingPlanBg = rootView.findViewById(id);
      if (ivExitIncreasingPlanBg == null) {
        break missingId;
      }

      id = R.id.tv_increasing_plan_complete_left_button;
      OutLineTextView tvIncreasingPlanCompleteLeftButton = rootView.findViewById(id);
      if (tvIncreasingPlanCompleteLeftButton == null) {
        break missingId;
      }

      id = R.id.tv_increasing_plan_complete_right_button;
      OutLineTextView tvIncreasingPlanCompleteRightButton = rootView.findViewById(id);
      if (tvIncreasingPlanCompleteRightButton == null) {
        break missingId;
      }

      id = R.id.tv_increasing_plan_count_down_second;
      TextView tvIncreasingPlanCountDownSecond = rootView.findViewById(id);
      if (tvIncreasingPlanCountDownSecond == null) {
        break missingId;
      }

      id = R.id.tv_increasing_plan_count_down_unit;
      TextView tvIncreasingPlanCountDownUnit = rootView.findViewById(id);
      if (tvIncreasingPlanCountDownUnit == null) {
        break missingId;
      }

      id = R.id.tv_increasing_plan_next_action_tip;
      OutLineTextView tvIncreasingPlanNextActionTip = rootView.findViewById(id);
      if (tvIncreasingPlanNextActionTip == null) {
        break missingId;
      }

      // Arguments must keep the constructor's order; three OutLineTextViews and two TextViews
      // share types, so swapping two of them would still compile and silently bind the wrong
      // views.
      return new DialogIncreasingPlanLessonPlayCompleteBinding((ConstraintLayout) rootView,
          ivExitIncreasingPlanBg, tvIncreasingPlanCompleteLeftButton,
          tvIncreasingPlanCompleteRightButton, tvIncreasingPlanCountDownSecond,
          tvIncreasingPlanCountDownUnit, tvIncreasingPlanNextActionTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so id is always the id that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
