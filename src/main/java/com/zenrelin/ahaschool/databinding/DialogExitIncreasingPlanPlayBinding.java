/*
 * Binds the dialog_exit_increasing_plan_play layout: one OutLineImageView and two OutLineTextViews
 * under a ConstraintLayout root. Both inflate overloads inflate the layout and then call bind.
 * bind fetches the three views by id and builds the binding only if all three are present,
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

/**
 * Holds final references to the root and its three required children; getRoot exposes the root as
 * a ConstraintLayout.
 */
public final class DialogExitIncreasingPlanPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineImageView ivExitIncreasingPlanBg;

  @NonNull
  public final OutLineTextView tvExitIncreasingPlanExit;

  @NonNull
  public final OutLineTextView tvExitIncreasingPlanResume;

  /**
   * Private, so the only way to obtain an instance is through inflate or bind.
   */
  private DialogExitIncreasingPlanPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineImageView ivExitIncreasingPlanBg,
      @NonNull OutLineTextView tvExitIncreasingPlanExit,
      @NonNull OutLineTextView tvExitIncreasingPlanResume) {
    this.rootView = rootView;
    this.ivExitIncreasingPlanBg = ivExitIncreasingPlanBg;
    this.tvExitIncreasingPlanExit = tvExitIncreasingPlanExit;
    this.tvExitIncreasingPlanResume = tvExitIncreasingPlanResume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitIncreasingPlanPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitIncreasingPlanPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only when attachToParent is true; parent
    // must then be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_exit_increasing_plan_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitIncreasingPlanPlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run bg, exit, resume in turn, and the first null lookup decides which id the error
    // reports.
    missingId: {
      id = R.id.iv_exit_increasing_plan_bg;
      OutLineImageView ivExitIncreasingPlanBg = rootView.findViewById(id);
      if (ivExitIncreasingPlanBg == null) {
        break missingId;
      }

      id = R.id.tv_exit_increasing_plan_exit;
      OutLineTextView tvExitIncreasingPlanExit = rootView.findViewById(id);
      if (tvExitIncreasingPlanExit == null) {
        break missingId;
      }

      id = R.id.tv_exit_increasing_plan_resume;
      OutLineTextView tvExitIncreasingPlanResume = rootView.findViewById(id);
      if (tvExitIncreasingPlanResume == null) {
        break missingId;
      }

      // All three lookups passed; the cast still throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new DialogExitIncreasingPlanPlayBinding((ConstraintLayout) rootView,
          ivExitIncreasingPlanBg, tvExitIncreasingPlanExit, tvExitIncreasingPlanResume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
