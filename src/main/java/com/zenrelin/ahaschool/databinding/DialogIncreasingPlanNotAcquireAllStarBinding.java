/*
 * Binds the dialog_increasing_plan_not_acquire_all_star layout, rooted at a ConstraintLayout, to a
 * background OutLineImageView, two OutLineTextView buttons and a TextView. Inflation and binding
 * are separate steps: inflate only builds the tree, and bind fills the fields. Any missing child
 * stops binding with an error naming its id.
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

public final class DialogIncreasingPlanNotAcquireAllStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.iv_exit_increasing_plan_bg, the same id the play-complete dialog binding
   * uses; R ids are shared across layouts, so each binding searches only its own root.
   */
  @NonNull
  public final OutLineImageView ivExitIncreasingPlanBg;

  @NonNull
  public final OutLineTextView tvIncreasingPlanCompleteKnow;

  @NonNull
  public final OutLineTextView tvIncreasingPlanCompleteReplay;

  @NonNull
  public final TextView tvIncreasingPlanNotAcquireStar;

  private DialogIncreasingPlanNotAcquireAllStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineImageView ivExitIncreasingPlanBg,
      @NonNull OutLineTextView tvIncreasingPlanCompleteKnow,
      @NonNull OutLineTextView tvIncreasingPlanCompleteReplay,
      @NonNull TextView tvIncreasingPlanNotAcquireStar) {
    this.rootView = rootView;
    this.ivExitIncreasingPlanBg = ivExitIncreasingPlanBg;
    this.tvIncreasingPlanCompleteKnow = tvIncreasingPlanCompleteKnow;
    this.tvIncreasingPlanCompleteReplay = tvIncreasingPlanCompleteReplay;
    this.tvIncreasingPlanNotAcquireStar = tvIncreasingPlanNotAcquireStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncreasingPlanNotAcquireAllStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncreasingPlanNotAcquireAllStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; it receives the view
    // only when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.dialog_increasing_plan_not_acquire_all_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncreasingPlanNotAcquireAllStarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups go background, know, replay, star; if the background is missing, the first break
    // fires and the three text views are never searched.
    missingId: {
      id = R.id.iv_exit_increasing_plan_bg;
      OutLineImageView ivExitIncreasingPlanBg = rootView.findViewById(id);
      if (ivExitIncreasingPlanBg == null) {
        break missingId;
      }

      id = R.id.tv_increasing_plan_complete_know;
      OutLineTextView tvIncreasingPlanCompleteKnow = rootView.findViewById(id);
      if (tvIncreasingPlanCompleteKnow == null) {
        break missingId;
      }

      id = R.id.tv_increasing_plan_complete_replay;
      OutLineTextView tvIncreasingPlanCompleteReplay = rootView.findViewById(id);
      if (tvIncreasingPlanCompleteReplay == null) {
        break missingId;
      }

      id = R.id.tv_increasing_plan_not_acquire_star;
      TextView tvIncreasingPlanNotAcquireStar = rootView.findViewById(id);
      if (tvIncreasingPlanNotAcquireStar == null) {
        break missingId;
      }

      // Both OutLineTextView arguments share a type, so keeping know before replay is what keeps
      // each field on its own view.
      return new DialogIncreasingPlanNotAcquireAllStarBinding((ConstraintLayout) rootView,
          ivExitIncreasingPlanBg, tvIncreasingPlanCompleteKnow, tvIncreasingPlanCompleteReplay,
          tvIncreasingPlanNotAcquireStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised only after every lookup before the failing one succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
