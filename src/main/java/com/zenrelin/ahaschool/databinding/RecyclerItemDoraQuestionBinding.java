/*
 * Provides typed access to a FrameLayout-rooted list item holding an OutLineFrameLayout, a
 * LottieAnimationView, an ImageView and a TextView. Either inflate overload builds the tree and
 * defers to bind. bind resolves the four children in order and constructs the instance only once
 * all exist; a missing child stops binding with a NullPointerException naming its ID.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineFrameLayout;

public final class RecyclerItemDoraQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OutLineFrameLayout flDoraQuestionAudioPlay;

  /**
   * bind assigns this field from a generic findViewById, so a different view class at this ID
   * fails there with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivDoraQuestionAudioPlay;

  @NonNull
  public final ImageView ivDoraQuestionAudioPlayNormality;

  @NonNull
  public final TextView tvDoraQuestion;

  private RecyclerItemDoraQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull OutLineFrameLayout flDoraQuestionAudioPlay,
      @NonNull LottieAnimationView ivDoraQuestionAudioPlay,
      @NonNull ImageView ivDoraQuestionAudioPlayNormality, @NonNull TextView tvDoraQuestion) {
    this.rootView = rootView;
    this.flDoraQuestionAudioPlay = flDoraQuestionAudioPlay;
    this.ivDoraQuestionAudioPlay = ivDoraQuestionAudioPlay;
    this.ivDoraQuestionAudioPlayNormality = ivDoraQuestionAudioPlayNormality;
    this.tvDoraQuestion = tvDoraQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemDoraQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned item view has no container layout params until it
    // is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDoraQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the method can return the item itself; parent only shapes layout
    // params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_dora_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDoraQuestionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to the failing ID; for example, a missing
    // tv_dora_question reaches the throw after the three earlier lookups have succeeded.
    missingId: {
      id = R.id.fl_dora_question_audio_play;
      OutLineFrameLayout flDoraQuestionAudioPlay = rootView.findViewById(id);
      if (flDoraQuestionAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_dora_question_audio_play;
      LottieAnimationView ivDoraQuestionAudioPlay = rootView.findViewById(id);
      if (ivDoraQuestionAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_dora_question_audio_play_normality;
      ImageView ivDoraQuestionAudioPlayNormality = rootView.findViewById(id);
      if (ivDoraQuestionAudioPlayNormality == null) {
        break missingId;
      }

      id = R.id.tv_dora_question;
      TextView tvDoraQuestion = rootView.findViewById(id);
      if (tvDoraQuestion == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; the cast is applied only after all four children
      // are found.
      return new RecyclerItemDoraQuestionBinding((FrameLayout) rootView, flDoraQuestionAudioPlay,
          ivDoraQuestionAudioPlay, ivDoraQuestionAudioPlayNormality, tvDoraQuestion);
    }
    // Maps the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
