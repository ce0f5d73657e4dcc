/*
 * Binds the include_qdl_lesson_audio_guide layout, whose root is a ConstraintLayout, to typed
 * fields. These include image views, a LottieAnimationView, a ProgressBar and a TextView. inflate
 * builds the tree and forwards its root to bind. bind resolves seven IDs in order, builds the
 * instance only when all of them resolve, and otherwise throws a NullPointerException naming the
 * first absent one.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrelin.ahaschool.R;

public final class IncludeQdlLessonAudioGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flQdlLessonAudioGuideBgContainer;

  @NonNull
  public final ImageView ivQdlLessonAudioGuideBg;

  @NonNull
  public final ImageView ivQdlLessonAudioGuideForward;

  @NonNull
  public final ImageView ivQdlLessonAudioGuideQuestionBg;

  /**
   * Typed as LottieAnimationView, so the view with this ID in the layout must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lavQdlLessonAudioGuideYaya;

  /**
   * Looked up through the generic ID R.id.progress_bar, so a view with that ID anywhere under the
   * root is the one bound here.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvQdlLessonAudioGuideQuestion;

  private IncludeQdlLessonAudioGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flQdlLessonAudioGuideBgContainer,
      @NonNull ImageView ivQdlLessonAudioGuideBg,
      @NonNull ImageView ivQdlLessonAudioGuideForward,
      @NonNull ImageView ivQdlLessonAudioGuideQuestionBg,
      @NonNull LottieAnimationView lavQdlLessonAudioGuideYaya, @NonNull ProgressBar progressBar,
      @NonNull TextView tvQdlLessonAudioGuideQuestion) {
    this.rootView = rootView;
    this.flQdlLessonAudioGuideBgContainer = flQdlLessonAudioGuideBgContainer;
    this.ivQdlLessonAudioGuideBg = ivQdlLessonAudioGuideBg;
    this.ivQdlLessonAudioGuideForward = ivQdlLessonAudioGuideForward;
    this.ivQdlLessonAudioGuideQuestionBg = ivQdlLessonAudioGuideQuestionBg;
    this.lavQdlLessonAudioGuideYaya = lavQdlLessonAudioGuideYaya;
    this.progressBar = progressBar;
    this.tvQdlLessonAudioGuideQuestion = tvQdlLessonAudioGuideQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeQdlLessonAudioGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeQdlLessonAudioGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below, so the view
    // passed to bind is always the inflated root. A null parent combined with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.include_qdl_lesson_audio_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeQdlLessonAudioGuideBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before calling findViewById, so a break leaves the ID of the failed
    // lookup for the error message.
    missingId: {
      // findViewById checks the root and all its descendants, so these views may sit at any depth.
      id = R.id.fl_qdl_lesson_audio_guide_bg_container;
      FrameLayout flQdlLessonAudioGuideBgContainer = rootView.findViewById(id);
      if (flQdlLessonAudioGuideBgContainer == null) {
        break missingId;
      }

      id = R.id.iv_qdl_lesson_audio_guide_bg;
      ImageView ivQdlLessonAudioGuideBg = rootView.findViewById(id);
      if (ivQdlLessonAudioGuideBg == null) {
        break missingId;
      }

      id = R.id.iv_qdl_lesson_audio_guide_forward;
      ImageView ivQdlLessonAudioGuideForward = rootView.findViewById(id);
      if (ivQdlLessonAudioGuideForward == null) {
        break missingId;
      }

      id = R.id.iv_qdl_lesson_audio_guide_question_bg;
      ImageView ivQdlLessonAudioGuideQuestionBg = rootView.findViewById(id);
      if (ivQdlLessonAudioGuideQuestionBg == null) {
        break missingId;
      }

      id = R.id.lav_qdl_lesson_audio_guide_yaya;
      LottieAnimationView lavQdlLessonAudioGuideYaya = rootView.findViewById(id);
      if (lavQdlLessonAudioGuideYaya == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_qdl_lesson_audio_guide_question;
      TextView tvQdlLessonAudioGuideQuestion = rootView.findViewById(id);
      if (tvQdlLessonAudioGuideQuestion == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups, so a root of another
      // type passes the lookups and then fails with ClassCastException.
      return new IncludeQdlLessonAudioGuideBinding((ConstraintLayout) rootView,
          flQdlLessonAudioGuideBgContainer, ivQdlLessonAudioGuideBg, ivQdlLessonAudioGuideForward,
          ivQdlLessonAudioGuideQuestionBg, lavQdlLessonAudioGuideYaya, progressBar,
          tvQdlLessonAudioGuideQuestion);
    }
    // For example, if lav_qdl_lesson_audio_guide_yaya is absent, the four earlier lookups succeed,
    // id holds that constant, and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
