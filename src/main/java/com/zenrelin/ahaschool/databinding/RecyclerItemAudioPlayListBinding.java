/*
 * Binds the recycler_item_audio_play_list layout to typed fields: an OutLineConstraintLayout root,
 * one ImageView and three TextViews. Both inflate overloads end in bind, which looks the four
 * children up by ID in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first missing ID. Every field is final and set once in the
 * private constructor, so a binding keeps referring to the same views.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

public final class RecyclerItemAudioPlayListBinding implements ViewBinding {
  /**
   * Returned by getRoot and filled by casting the view passed to bind. A root of another class
   * fails with ClassCastException, but only after all four children were found.
   */
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final ImageView ivAudioPlayListPlaying;

  @NonNull
  public final TextView tvAudioPlayListDuration;

  @NonNull
  public final TextView tvAudioPlayListTitle;

  @NonNull
  public final TextView tvAudioPlayListTry;

  private RecyclerItemAudioPlayListBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull ImageView ivAudioPlayListPlaying, @NonNull TextView tvAudioPlayListDuration,
      @NonNull TextView tvAudioPlayListTitle, @NonNull TextView tvAudioPlayListTry) {
    this.rootView = rootView;
    this.ivAudioPlayListPlaying = ivAudioPlayListPlaying;
    this.tvAudioPlayListDuration = tvAudioPlayListDuration;
    this.tvAudioPlayListTitle = tvAudioPlayListTitle;
    this.tvAudioPlayListTry = tvAudioPlayListTry;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAudioPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAudioPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns the layout's own
    // root for bind. The parent, if given, only supplies layout params, and the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.recycler_item_audio_play_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAudioPlayListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_audio_play_list_playing;
      ImageView ivAudioPlayListPlaying = rootView.findViewById(id);
      if (ivAudioPlayListPlaying == null) {
        break missingId;
      }

      id = R.id.tv_audio_play_list_duration;
      TextView tvAudioPlayListDuration = rootView.findViewById(id);
      if (tvAudioPlayListDuration == null) {
        break missingId;
      }

      id = R.id.tv_audio_play_list_title;
      TextView tvAudioPlayListTitle = rootView.findViewById(id);
      if (tvAudioPlayListTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio_play_list_try;
      TextView tvAudioPlayListTry = rootView.findViewById(id);
      if (tvAudioPlayListTry == null) {
        break missingId;
      }

      return new RecyclerItemAudioPlayListBinding((OutLineConstraintLayout) rootView,
          ivAudioPlayListPlaying, tvAudioPlayListDuration, tvAudioPlayListTitle, tvAudioPlayListTry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
