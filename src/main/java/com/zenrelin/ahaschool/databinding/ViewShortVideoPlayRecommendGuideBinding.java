/*
 * Wraps a layout whose only exposed view is its root ConstraintLayout, offered both through
 * getRoot and through clShortVideoPlayRecommendGuide. inflate builds the view and passes it to
 * bind, which makes the binding without any child lookup.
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

public final class ViewShortVideoPlayRecommendGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShortVideoPlayRecommendGuide;

  private ViewShortVideoPlayRecommendGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShortVideoPlayRecommendGuide) {
    this.rootView = rootView;
    this.clShortVideoPlayRecommendGuide = clShortVideoPlayRecommendGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShortVideoPlayRecommendGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShortVideoPlayRecommendGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the view by the parent's layout params but
    // returns the inflated root itself; attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_short_video_play_recommend_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShortVideoPlayRecommendGuideBinding bind(@NonNull View rootView) {
    // With no child ids to check, a null root is the only failure named by a message; a root that
    // is not a ConstraintLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout clShortVideoPlayRecommendGuide = (ConstraintLayout) rootView;

    return new ViewShortVideoPlayRecommendGuideBinding((ConstraintLayout) rootView, clShortVideoPlayRecommendGuide);
  }
}
