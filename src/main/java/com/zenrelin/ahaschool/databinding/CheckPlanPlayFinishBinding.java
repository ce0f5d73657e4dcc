/*
 * Binds the three child views of the check_plan_play_finish layout to final fields under a
 * FrameLayout root: one ImageView and two OutLineTextViews. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated view to bind. Every path ends
 * in bind, which looks up each child by ID and throws as soon as one is absent.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class CheckPlanPlayFinishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCheckPlanPlayFinishImage;

  @NonNull
  public final OutLineTextView tvCheckPlanPlayFinishDone;

  @NonNull
  public final OutLineTextView tvCheckPlanPlayFinishSign;

  private CheckPlanPlayFinishBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCheckPlanPlayFinishImage,
      @NonNull OutLineTextView tvCheckPlanPlayFinishDone,
      @NonNull OutLineTextView tvCheckPlanPlayFinishSign) {
    this.rootView = rootView;
    this.ivCheckPlanPlayFinishImage = ivCheckPlanPlayFinishImage;
    this.tvCheckPlanPlayFinishDone = tvCheckPlanPlayFinishDone;
    this.tvCheckPlanPlayFinishSign = tvCheckPlanPlayFinishSign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckPlanPlayFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPlanPlayFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the view is added by hand below. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.check_plan_play_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckPlanPlayFinishBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block at the first absent view. id is left holding
    // that view's ID for the error message below.
    missingId: {
      id = R.id.iv_check_plan_play_finish_image;
      ImageView ivCheckPlanPlayFinishImage = rootView.findViewById(id);
      if (ivCheckPlanPlayFinishImage == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_play_finish_done;
      OutLineTextView tvCheckPlanPlayFinishDone = rootView.findViewById(id);
      if (tvCheckPlanPlayFinishDone == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_play_finish_sign;
      OutLineTextView tvCheckPlanPlayFinishSign = rootView.findViewById(id);
      if (tvCheckPlanPlayFinishSign == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, otherwise this cast throws ClassCastException.
      return new CheckPlanPlayFinishBinding((FrameLayout) rootView, ivCheckPlanPlayFinishImage,
          tvCheckPlanPlayFinishDone, tvCheckPlanPlayFinishSign);
    }
    // Turns the numeric ID into its resource name so the exception names the view that could not
    // be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
