/*
 * Gives typed access to the fragment_check_plan_resume_play layout, whose FrameLayout root holds a
 * plain TextView and two OutLineTextViews. Control runs from inflate to bind, and bind checks the
 * ids in a fixed order: message, restart, resume. It either returns a binding with all three views
 * set or throws, naming the first one that is absent. Callers that already have an inflated tree
 * can call bind directly and skip inflation.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class FragmentCheckPlanResumePlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCheckPlanResumePlayMessage;

  @NonNull
  public final OutLineTextView tvCheckPlanResumePlayRestart;

  @NonNull
  public final OutLineTextView tvCheckPlanResumePlayResume;

  /**
   * Reached only from bind, which has made sure every argument is non-null before calling it.
   */
  private FragmentCheckPlanResumePlayBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCheckPlanResumePlayMessage,
      @NonNull OutLineTextView tvCheckPlanResumePlayRestart,
      @NonNull OutLineTextView tvCheckPlanResumePlayResume) {
    this.rootView = rootView;
    this.tvCheckPlanResumePlayMessage = tvCheckPlanResumePlayMessage;
    this.tvCheckPlanResumePlayRestart = tvCheckPlanResumePlayRestart;
    this.tvCheckPlanResumePlayResume = tvCheckPlanResumePlayResume;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckPlanResumePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckPlanResumePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root rather than the
    // parent, which bind needs; the addView below gives the same attached result, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_check_plan_resume_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckPlanResumePlayBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.tv_check_plan_resume_play_message;
      TextView tvCheckPlanResumePlayMessage = rootView.findViewById(id);
      if (tvCheckPlanResumePlayMessage == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_resume_play_restart;
      OutLineTextView tvCheckPlanResumePlayRestart = rootView.findViewById(id);
      if (tvCheckPlanResumePlayRestart == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_resume_play_resume;
      OutLineTextView tvCheckPlanResumePlayResume = rootView.findViewById(id);
      if (tvCheckPlanResumePlayResume == null) {
        break missingId;
      }

      return new FragmentCheckPlanResumePlayBinding((FrameLayout) rootView,
          tvCheckPlanResumePlayMessage, tvCheckPlanResumePlayRestart, tvCheckPlanResumePlayResume);
    }
    // If both restart and resume are absent, only restart is reported, because the break happens
    // at the first failed lookup and id still holds that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
