/*
 * Provides typed access to the dialog_increasing_plan_next_lesson_no_permission layout, rooted at
 * a LinearLayout, through four children: a background ImageView, a tips TextView and two
 * OutLineTextViews. The inflate overloads produce the tree and call bind. bind resolves every
 * child by id before building the holder, so a constructed binding never has a null field.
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
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogIncreasingPlanNextLessonNoPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIncreasingPlanMembershipBg;

  @NonNull
  public final TextView tvIncreasingPlanOpenMembershipTips;

  @NonNull
  public final OutLineTextView tvIncreasingPlanSubscribe;

  /**
   * Same type as tvIncreasingPlanSubscribe; the two are told apart only by the ids bind uses.
   */
  @NonNull
  public final OutLineTextView tvIncreasingPlanThink;

  private DialogIncreasingPlanNextLessonNoPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIncreasingPlanMembershipBg,
      @NonNull TextView tvIncreasingPlanOpenMembershipTips,
      @NonNull OutLineTextView tvIncreasingPlanSubscribe,
      @NonNull OutLineTextView tvIncreasingPlanThink) {
    this.rootView = rootView;
    this.ivIncreasingPlanMembershipBg = ivIncreasingPlanMembershipBg;
    this.tvIncreasingPlanOpenMembershipTips = tvIncreasingPlanOpenMembershipTips;
    this.tvIncreasingPlanSubscribe = tvIncreasingPlanSubscribe;
    this.tvIncreasingPlanThink = tvIncreasingPlanThink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncreasingPlanNextLessonNoPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncreasingPlanNextLessonNoPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root; the optional
    // addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.dialog_increasing_plan_next_lesson_no_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncreasingPlanNextLessonNoPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Checks run image, tips, subscribe, think; a layout missing only the last child passes three
    // lookups and then reports tv_increasing_plan_think.
    missingId: {
      id = R.id.iv_increasing_plan_membership_bg;
      ImageView ivIncreasingPlanMembershipBg = rootView.findViewById(id);
      if (ivIncreasingPlanMembershipBg == null) {
        break missingId;
      }

      id = R.id.tv_increasing_plan_open_membership_tips;
      TextView tvIncreasingPlanOpenMembershipTips = rootView.findViewById(id);
      if (tvIncreasingPlanOpenMembershipTips == null) {
        break missingId;
      }

      id = R.id.tv_increasing_plan_subscribe;
      OutLineTextView tvIncreasingPlanSubscribe = rootView.findViewById(id);
      if (tvIncreasingPlanSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_increasing_plan_think;
      OutLineTextView tvIncreasingPlanThink = rootView.findViewById(id);
      if (tvIncreasingPlanThink == null) {
        break missingId;
      }

      // The LinearLayout cast requires bind to receive this layout's root; passing a child or a
      // root of another type throws ClassCastException.
      return new DialogIncreasingPlanNextLessonNoPermissionBinding((LinearLayout) rootView,
          ivIncreasingPlanMembershipBg, tvIncreasingPlanOpenMembershipTips,
          tvIncreasingPlanSubscribe, tvIncreasingPlanThink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the package-qualified resource name of the failed
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
