/*
 * Wraps the check_plan_resume_play layout: a FrameLayout root holding a message TextView and two
 * OutLineTextViews, one for restart and one for resume. Both inflate overloads end in bind, which
 * resolves each child by ID in a fixed order. bind either returns a binding with every view field
 * set or throws, so a constructed instance never holds a null view.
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

public final class CheckPlanResumePlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCheckPlanResumePlayMessage;

  @NonNull
  public final OutLineTextView tvCheckPlanResumePlayRestart;

  @NonNull
  public final OutLineTextView tvCheckPlanResumePlayResume;

  private CheckPlanResumePlayBinding(@NonNull FrameLayout rootView,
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
  public static CheckPlanResumePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPlanResumePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.check_plan_resume_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckPlanResumePlayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order message, restart, resume. The first null jumps past the return with
    // id still set to the ID that failed.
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

      // The cast assumes the root element of the layout is a FrameLayout.
      return new CheckPlanResumePlayBinding((FrameLayout) rootView, tvCheckPlanResumePlayMessage,
          tvCheckPlanResumePlayRestart, tvCheckPlanResumePlayResume);
    }
    // Resolves the ID to a readable resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
