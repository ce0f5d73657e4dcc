/*
 * Wraps the video player layout, whose root is a ConstraintLayout, and exposes thirty-one typed,
 * non-null view fields. Thirty of them are found by ID inside the root, and one is the root itself
 * under a second name. Both inflate overloads build R.layout.view_plain_video_player and end in
 * bind, which may also be called on an existing root. bind checks the views in a fixed order and
 * stops at the first one that is missing. It then throws with that ID's resource name, so an
 * instance exists only when the layout holds every view. The private constructor only stores the
 * references; it does no lookups of its own.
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

public final class ViewPlainVideoPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as clVideoPlayerRootContainer.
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

  /**
   * Typed with the project's own seek bar class. The view with this ID must therefore be an
   * AhaschoolTickSeekBar or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AhaschoolTickSeekBar bottomSeekProgress;

  /**
   * Not found by ID: bind assigns it directly from the root, so it and getRoot return the same
   * ConstraintLayout.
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

  /**
   * Typed as OutLineTextView, so the layout's retry_btn view must be that class or a subclass, or
   * bind fails with a ClassCastException.
   */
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
   * Parameter order must match the argument list in bind exactly. Several neighbouring parameters
   * share a type, such as the TextViews title and total, so swapping two of them would still
   * compile but would bind the wrong views.
   */
  private ViewPlainVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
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
    return rootView;
  }

  @NonNull
  public static ViewPlainVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root receives no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlainVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type;
    // attachToRoot stays false. addView then does the attaching when attachToParent is true, so
    // bind always sees the same detached-or-attached root.
    View root = inflater.inflate(R.layout.view_plain_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlainVideoPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its ID into id, and a failed null check breaks out of this block
    // to the throw below. The return at the end runs only if all thirty lookups succeed. For
    // example, if the layout lacks R.id.poster, the seventeen lookups before it pass, id holds
    // R.id.poster, and the exception message ends with that resource's name.
    missingId: {
      id = R.id.back;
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
      AhaschoolTickSeekBar bottomSeekProgress = rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      // The root needs no lookup or null check, since rootView is already non-null; the cast
      // requires the layout root to be a ConstraintLayout. id still holds
      // R.id.bottom_seek_progress here, which is harmless because the next step overwrites id
      // before any further break.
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

      id = R.id.video_current_time;
      TextView videoCurrentTime = rootView.findViewById(id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      // rootView is passed twice: cast once for the private root field and once more through
      // clVideoPlayerRootContainer. The remaining arguments follow the constructor's parameter
      // order one for one.
      return new ViewPlainVideoPlayerBinding((ConstraintLayout) rootView, back, backTiny,
          batteryLevel, batteryTimeLayout, bottomProgress, bottomSeekProgress, clVideoPlayerRootContainer,
          clarity, current, flVideoPlayerChangeClarityTipsContainer,
          flVideoPlayerClarityOptionsContainer, flVideoPlayerInitViewContainer, fullscreen,
          ivVideoPlayerChangeClarityTipsClose, ivVideoPlayerPlay, layoutBottom, layoutTop, loading,
          poster, replayText, retryBtn, retryLayout, retryText, start, surfaceContainer, title,
          total, tvVideoPlayerChangeClarityTips, tvVideoPlayerValidPlayTime,
          vgVideoPlayerControlViewContainer, videoCurrentTime);
    }
    // Runs only after a break, with id naming the view that was not found. getResourceName turns
    // that number into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
