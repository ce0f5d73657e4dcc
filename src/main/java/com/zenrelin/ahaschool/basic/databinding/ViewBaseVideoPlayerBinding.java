/*
 * Binds the view_base_video_player layout and holds typed references to the views of a video
 * player screen, with its ConstraintLayout root exposed both through getRoot and as
 * clVideoPlayerRootContainer. The two inflate overloads inflate the layout detached and pass the
 * root to bind. bind takes the root alias from a cast and finds every other public view field by
 * id, in a fixed order. It builds the holder only when every lookup succeeds; the first absent
 * view ends the search and is reported by resource name in a NullPointerException.
 */
package com.zenrelin.ahaschool.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolTickSeekBar;

public final class ViewBaseVideoPlayerBinding implements ViewBinding {
  /**
   * The layout's root; clVideoPlayerRootContainer refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final AhaschoolTickSeekBar bottomSeekProgress;

  /**
   * Not found by id: bind fills this from the root cast, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clVideoPlayerRootContainer;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final FrameLayout flVideoPlayerChangeClarityTipsContainer;

  @NonNull
  public final FrameLayout flVideoPlayerClarityOptionsContainer;

  @NonNull
  public final FrameLayout flVideoPlayerInitViewContainer;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivVideoPlayerChangeClarityTipsClose;

  @NonNull
  public final ImageView ivVideoPlayerPlay;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final OutLineTextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvVideoPlayerChangeClarityTips;

  @NonNull
  public final TextView tvVideoPlayerValidPlayTime;

  @NonNull
  public final FrameLayout vgVideoPlayerControlViewContainer;

  @NonNull
  public final TextView videoCurrentTime;

  /**
   * Private, so bind is the only way to build a holder here, and every argument has already passed
   * its null check.
   */
  private ViewBaseVideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull AhaschoolTickSeekBar bottomSeekProgress,
      @NonNull ConstraintLayout clVideoPlayerRootContainer, @NonNull TextView clarity,
      @NonNull TextView current, @NonNull FrameLayout flVideoPlayerChangeClarityTipsContainer,
      @NonNull FrameLayout flVideoPlayerClarityOptionsContainer,
      @NonNull FrameLayout flVideoPlayerInitViewContainer, @NonNull ImageView fullscreen,
      @NonNull ImageView ivVideoPlayerChangeClarityTipsClose,
      @NonNull ImageView ivVideoPlayerPlay, @NonNull FrameLayout layoutBottom,
      @NonNull FrameLayout layoutTop, @NonNull ProgressBar loading, @NonNull ImageView poster,
      @NonNull TextView replayText, @NonNull OutLineTextView retryBtn,
      @NonNull LinearLayout retryLayout, @NonNull TextView retryText, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvVideoPlayerChangeClarityTips,
      @NonNull TextView tvVideoPlayerValidPlayTime,
      @NonNull FrameLayout vgVideoPlayerControlViewContainer,
      @NonNull TextView videoCurrentTime) {
    // Each argument is stored as passed into a final field, so the references cannot change after
    // bind returns.
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clVideoPlayerRootContainer = clVideoPlayerRootContainer;
    this.clarity = clarity;
    this.current = current;
    this.flVideoPlayerChangeClarityTipsContainer = flVideoPlayerChangeClarityTipsContainer;
    this.flVideoPlayerClarityOptionsContainer = flVideoPlayerClarityOptionsContainer;
    this.flVideoPlayerInitViewContainer = flVideoPlayerInitViewContainer;
    this.fullscreen = fullscreen;
    this.ivVideoPlayerChangeClarityTipsClose = ivVideoPlayerChangeClarityTipsClose;
    this.ivVideoPlayerPlay = ivVideoPlayerPlay;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.poster = poster;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.retryText = retryText;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.tvVideoPlayerChangeClarityTips = tvVideoPlayerChangeClarityTips;
    this.tvVideoPlayerValidPlayTime = tvVideoPlayerValidPlayTime;
    this.vgVideoPlayerControlViewContainer = vgVideoPlayerControlViewContainer;
    this.videoCurrentTime = videoCurrentTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as clVideoPlayerRootContainer.
    return rootView;
  }

  @NonNull
  public static ViewBaseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root view and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater never attaches, though parent still lets it
    // build layout params for the root. Attaching, when asked, is done by the addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_base_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is absent the exception is thrown after the root
    // may already be in parent.
    return bind(root);
  }

  @NonNull
  public static ViewBaseVideoPlayerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can read the id of the lookup that
    // failed.
    int id;
    // Any null check breaks out of this block; since the block ends in a return, the code after it
    // runs only after such a break.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if both back and start are
      // absent, the message names back.
      id = R.id.back;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // type on assignment.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.battery_level;
      ImageView batteryLevel = rootView.findViewById(id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = rootView.findViewById(id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      // If a view with this id exists but is not an AhaschoolTickSeekBar, the assignment throws
      // ClassCastException instead of reaching the null check.
      AhaschoolTickSeekBar bottomSeekProgress = rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      // The root doubles as clVideoPlayerRootContainer. This cast runs only after the six lookups
      // above succeed, and it throws ClassCastException, not the missing-view error, if the root
      // is not a ConstraintLayout.
      ConstraintLayout clVideoPlayerRootContainer = (ConstraintLayout) rootView;

      id = R.id.clarity;
      TextView clarity = rootView.findViewById(id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fl_video_player_change_clarity_tips_container;
      FrameLayout flVideoPlayerChangeClarityTipsContainer = rootView.findViewById(id);
      if (flVideoPlayerChangeClarityTipsContainer == null) {
        break missingId;
      }

      id = R.id.fl_video_player_clarity_options_container;
      FrameLayout flVideoPlayerClarityOptionsContainer = rootView.findViewById(id);
      if (flVideoPlayerClarityOptionsContainer == null) {
        break missingId;
      }

      id = R.id.fl_video_player_init_view_container;
      FrameLayout flVideoPlayerInitViewContainer = rootView.findViewById(id);
      if (flVideoPlayerInitViewContainer == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_video_player_change_clarity_tips_close;
      ImageView ivVideoPlayerChangeClarityTipsClose = rootView.findViewById(id);
      if (ivVideoPlayerChangeClarityTipsClose == null) {
        break missingId;
      }

      id = R.id.iv_video_player_play;
      ImageView ivVideoPlayerPlay = rootView.findViewById(id);
      if (ivVideoPlayerPlay == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = rootView.findViewById(id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      // A retry_btn view of another class makes this assignment throw ClassCastException rather
      // than break to the missing-view message.
      OutLineTextView retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = rootView.findViewById(id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.retry_text;
      TextView retryText = rootView.findViewById(id);
      if (retryText == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_video_player_change_clarity_tips;
      TextView tvVideoPlayerChangeClarityTips = rootView.findViewById(id);
      if (tvVideoPlayerChangeClarityTips == null) {
        break missingId;
      }

      id = R.id.tv_video_player_valid_play_time;
      TextView tvVideoPlayerValidPlayTime = rootView.findViewById(id);
      if (tvVideoPlayerValidPlayTime == null) {
        break missingId;
      }

      id = R.id.vg_video_player_control_view_container;
      FrameLayout vgVideoPlayerControlViewContainer = rootView.findViewById(id);
      if (vgVideoPlayerControlViewContainer == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, nothing else can fail before the holder is built.
      id = R.id.video_current_time;
      TextView videoCurrentTime = rootView.findViewById(id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root is cast again for the rootView argument,
      // which is the same object as clVideoPlayerRootContainer.
      return new ViewBaseVideoPlayerBinding((ConstraintLayout) rootView, back, backTiny,
          batteryLevel, batteryTimeLayout, bottomProgress, bottomSeekProgress,
          clVideoPlayerRootContainer, clarity, current, flVideoPlayerChangeClarityTipsContainer,
          flVideoPlayerClarityOptionsContainer, flVideoPlayerInitViewContainer, fullscreen,
          ivVideoPlayerChangeClarityTipsClose, ivVideoPlayerPlay, layoutBottom, layoutTop, loading,
          poster, replayText, retryBtn, retryLayout, retryText, start, surfaceContainer, title,
          total, tvVideoPlayerChangeClarityTips, tvVideoPlayerValidPlayTime,
          vgVideoPlayerControlViewContainer, videoCurrentTime);
    }
    // Reached only through a break, so id holds the id of the failed lookup; getResourceName gives
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a holder with every field set
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
