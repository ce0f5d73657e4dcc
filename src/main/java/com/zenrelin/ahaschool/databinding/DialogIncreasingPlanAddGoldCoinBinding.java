/*
 * View binding for the dialog_increasing_plan_add_gold_coin layout. It holds the root
 * ConstraintLayout and seven child views: a frame container, a limit icon, a count cover image, a
 * count row, the count text, an outlined tips text and a total count text. Each inflate call
 * inflates without attaching, adds the root to the parent if asked, and hands the view to bind.
 * bind resolves the ids in declaration order and stops at the first one that is absent, reporting
 * its resource name in a NullPointerException.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogIncreasingPlanAddGoldCoinBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the ViewBinding accessor for the inflated root
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flIncreasingPlanGoldCoinContainer;

  @NonNull
  public final ImageView ivGoldCoinLimitIcon;

  @NonNull
  public final ImageView ivIncreasingPlanGoldCoinCountCover;

  @NonNull
  public final LinearLayout llIncreasingPlanGoldCoinCount;

  @NonNull
  public final TextView tvIncreasingPlanGoldCoinCount;

  @NonNull
  public final OutLineTextView tvIncreasingPlanGoldCoinTips;

  @NonNull
  public final TextView tvIncreasingPlanGoldCoinTotalCount;

  private DialogIncreasingPlanAddGoldCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flIncreasingPlanGoldCoinContainer,
      @NonNull ImageView ivGoldCoinLimitIcon, @NonNull ImageView ivIncreasingPlanGoldCoinCountCover,
      @NonNull LinearLayout llIncreasingPlanGoldCoinCount,
      @NonNull TextView tvIncreasingPlanGoldCoinCount,
      @NonNull OutLineTextView tvIncreasingPlanGoldCoinTips,
      @NonNull TextView tvIncreasingPlanGoldCoinTotalCount) {
    this.rootView = rootView;
    this.flIncreasingPlanGoldCoinContainer = flIncreasingPlanGoldCoinContainer;
    this.ivGoldCoinLimitIcon = ivGoldCoinLimitIcon;
    this.ivIncreasingPlanGoldCoinCountCover = ivIncreasingPlanGoldCoinCountCover;
    this.llIncreasingPlanGoldCoinCount = llIncreasingPlanGoldCoinCount;
    this.tvIncreasingPlanGoldCoinCount = tvIncreasingPlanGoldCoinCount;
    this.tvIncreasingPlanGoldCoinTips = tvIncreasingPlanGoldCoinTips;
    this.tvIncreasingPlanGoldCoinTotalCount = tvIncreasingPlanGoldCoinTotalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncreasingPlanAddGoldCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no LayoutParams from the root's layout_*
    // attributes, so whichever container later receives the view decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncreasingPlanAddGoldCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is still passed so the root's layout_* attributes become LayoutParams, while attach
    // stays false so inflate returns the root itself and not the parent.
    View root = inflater.inflate(R.layout.dialog_increasing_plan_add_gold_coin, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncreasingPlanAddGoldCoinBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first assigns id and then breaks out on null, so after a break id holds exactly
    // the view that is missing, for example the limit icon if the container was found but it was
    // not.
    missingId: {
      id = R.id.fl_increasing_plan_gold_coin_container;
      FrameLayout flIncreasingPlanGoldCoinContainer = (FrameLayout) rootView.findViewById(id);
      if (flIncreasingPlanGoldCoinContainer == null) {
        break missingId;
      }

      id = R.id.iv_gold_coin_limit_icon;
      ImageView ivGoldCoinLimitIcon = (ImageView) rootView.findViewById(id);
      if (ivGoldCoinLimitIcon == null) {
        break missingId;
      }

      id = R.id.iv_increasing_plan_gold_coin_count_cover;
      ImageView ivIncreasingPlanGoldCoinCountCover = (ImageView) rootView.findViewById(id);
      if (ivIncreasingPlanGoldCoinCountCover == null) {
        break missingId;
      }

      id = R.id.ll_increasing_plan_gold_coin_count;
      LinearLayout llIncreasingPlanGoldCoinCount = (LinearLayout) rootView.findViewById(id);
      if (llIncreasingPlanGoldCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_increasing_plan_gold_coin_count;
      TextView tvIncreasingPlanGoldCoinCount = (TextView) rootView.findViewById(id);
      if (tvIncreasingPlanGoldCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_increasing_plan_gold_coin_tips;
      OutLineTextView tvIncreasingPlanGoldCoinTips = (OutLineTextView) rootView.findViewById(id);
      if (tvIncreasingPlanGoldCoinTips == null) {
        break missingId;
      }

      id = R.id.tv_increasing_plan_gold_coin_total_count;
      TextView tvIncreasingPlanGoldCoinTotalCount = (TextView) rootView.findViewById(id);
      if (tvIncreasingPlanGoldCoinTotalCount == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast relies on the layout's root
      // element being a ConstraintLayout.
      return new DialogIncreasingPlanAddGoldCoinBinding((ConstraintLayout) rootView,
          flIncreasingPlanGoldCoinContainer, ivGoldCoinLimitIcon,
          ivIncreasingPlanGoldCoinCountCover, llIncreasingPlanGoldCoinCount,
          tvIncreasingPlanGoldCoinCount, tvIncreasingPlanGoldCoinTips,
          tvIncreasingPlanGoldCoinTotalCount);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into a
    // package:id/name string, so the message names the missing view in the layout instead of
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
