/*
 * Wraps the include_video_player_audio_only layout: a ConstraintLayout root that doubles as
 * clVideoPlayerAudioOnlyContainer, plus an icon and two text views. inflate builds the layout,
 * attaches it only when asked, and delegates to bind. bind first casts the root, then checks three
 * ids in a fixed order. It throws a NullPointerException naming the first id that is absent.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class IncludeVideoPlayerAudioOnlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root cast rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout clVideoPlayerAudioOnlyContainer;

  @NonNull
  public final ImageView ivVideoPlayerAudioOnlyIcon;

  @NonNull
  public final TextView tvVideoPlayerAudioOnlyText;

  @NonNull
  public final TextView tvVideoPlayerAudioOnlyTips;

  private IncludeVideoPlayerAudioOnlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoPlayerAudioOnlyContainer,
      @NonNull ImageView ivVideoPlayerAudioOnlyIcon, @NonNull TextView tvVideoPlayerAudioOnlyText,
      @NonNull TextView tvVideoPlayerAudioOnlyTips) {
    this.rootView = rootView;
    this.clVideoPlayerAudioOnlyContainer = clVideoPlayerAudioOnlyContainer;
    this.ivVideoPlayerAudioOnlyIcon = ivVideoPlayerAudioOnlyIcon;
    this.tvVideoPlayerAudioOnlyText = tvVideoPlayerAudioOnlyText;
    this.tvVideoPlayerAudioOnlyTips = tvVideoPlayerAudioOnlyTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoPlayerAudioOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoPlayerAudioOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.include_video_player_audio_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoPlayerAudioOnlyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all three ids are present, and the missing-view message is
      // never reached.
      ConstraintLayout clVideoPlayerAudioOnlyContainer = (ConstraintLayout) rootView;

      // Example: if the text view exists but the tips view does not, the block exits with id equal
      // to R.id.tv_video_player_audio_only_tips.
      id = R.id.iv_video_player_audio_only_icon;
      ImageView ivVideoPlayerAudioOnlyIcon = rootView.findViewById(id);
      if (ivVideoPlayerAudioOnlyIcon == null) {
        break missingId;
      }

      id = R.id.tv_video_player_audio_only_text;
      TextView tvVideoPlayerAudioOnlyText = rootView.findViewById(id);
      if (tvVideoPlayerAudioOnlyText == null) {
        break missingId;
      }

      id = R.id.tv_video_player_audio_only_tips;
      TextView tvVideoPlayerAudioOnlyTips = rootView.findViewById(id);
      if (tvVideoPlayerAudioOnlyTips == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and clVideoPlayerAudioOnlyContainer refer
      // to the same instance.
      return new IncludeVideoPlayerAudioOnlyBinding((ConstraintLayout) rootView,
          clVideoPlayerAudioOnlyContainer, ivVideoPlayerAudioOnlyIcon, tvVideoPlayerAudioOnlyText,
          tvVideoPlayerAudioOnlyTips);
    }
    // id has always been assigned by the time control arrives here, because the first break
    // follows the first assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
