/*
 * Keeps typed references to the child views of a short-video player layout whose root is a
 * CoordinatorLayout, so callers reach each control through a final field instead of repeated
 * lookups. inflate creates the layout and hands it to bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up every required child by id in a fixed order, stops at the
 * first one absent and turns its id into a resource name for the exception. Only when all are
 * found does the private constructor store them, so a built binding holds no null view and never
 * changes afterwards.
 */
package com.zenrelin.ahaschool.databinding;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolTickSeekBar;

public final class ViewShortVideoPlayerBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is never the same object as
   * clVideoPlayerRootContainer: that field is found by id, and a CoordinatorLayout carrying that
   * id would fail the ConstraintLayout assignment in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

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

  @NonNull
  public final ConstraintLayout clVideoPlayerRootContainer;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final FrameLayout flShortVideoPlayerRecommendContainer;

  @NonNull
  public final FrameLayout flVideoPlayerChangeClarityTipsContainer;

  @NonNull
  public final FrameLayout flVideoPlayerClarityOptionsContainer;

  @NonNull
  public final FrameLayout flVideoPlayerInitViewContainer;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivShortVideoPlayerExpand;

  @NonNull
  public final ImageView ivVideoPlayerChangeClarityTipsClose;

  @NonNull
  public final ImageView ivVideoPlayerNonFullscreenPlay;

  @NonNull
  public final ImageView ivVideoPlayerPlay;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llShortVideoPlayerContentContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView poster;

  /**
   * Must be an androidx RecyclerView or a subclass; bind assigns the lookup to this type, so a
   * different widget under recycler_view fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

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
  public final TextView tvShortListVideoFullscreenTile;

  @NonNull
  public final TextView tvVideoPlayerChangeClarityTips;

  @NonNull
  public final TextView tvVideoPlayerValidPlayTime;

  /**
   * Declared as plain View, as is viewClickEnterFullscreen, so any widget class carrying this id
   * passes bind; callers need their own cast to use anything beyond View methods.
   */
  @NonNull
  public final View vShortVideoPlayerBottomShadowBg;

  @NonNull
  public final FrameLayout vgVideoPlayerControlViewContainer;

  @NonNull
  public final TextView videoCurrentTime;

  @NonNull
  public final View viewClickEnterFullscreen;

  /**
   * Private, so bind is the only way to get an instance. Parameters are positional and many share
   * a type, so swapping two ImageView or TextView arguments in the call from bind still compiles
   * but ties each field to the other's view; keep this list and that call in the same order.
   */
  private ViewShortVideoPlayerBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull AhaschoolTickSeekBar bottomSeekProgress,
      @NonNull ConstraintLayout clVideoPlayerRootContainer, @NonNull TextView clarity,
      @NonNull TextView current, @NonNull FrameLayout flShortVideoPlayerRecommendContainer,
      @NonNull FrameLayout flVideoPlayerChangeClarityTipsContainer,
      @NonNull FrameLayout flVideoPlayerClarityOptionsContainer,
      @NonNull FrameLayout flVideoPlayerInitViewContainer, @NonNull ImageView fullscreen,
      @NonNull ImageView ivShortVideoPlayerExpand,
      @NonNull ImageView ivVideoPlayerChangeClarityTipsClose,
      @NonNull ImageView ivVideoPlayerNonFullscreenPlay, @NonNull ImageView ivVideoPlayerPlay,
      @NonNull FrameLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout llShortVideoPlayerContentContainer, @NonNull ProgressBar loading,
      @NonNull ImageView poster, @NonNull RecyclerView recyclerView,
      @NonNull TextView replayText, @NonNull OutLineTextView retryBtn,
      @NonNull LinearLayout retryLayout, @NonNull TextView retryText, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvShortListVideoFullscreenTile,
      @NonNull TextView tvVideoPlayerChangeClarityTips,
      @NonNull TextView tvVideoPlayerValidPlayTime, @NonNull View vShortVideoPlayerBottomShadowBg,
      @NonNull FrameLayout vgVideoPlayerControlViewContainer,
      @NonNull TextView videoCurrentTime, @NonNull View viewClickEnterFullscreen) {
    // References are stored exactly as bind found them; nothing is checked again here.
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
    this.flShortVideoPlayerRecommendContainer = flShortVideoPlayerRecommendContainer;
    this.flVideoPlayerChangeClarityTipsContainer = flVideoPlayerChangeClarityTipsContainer;
    this.flVideoPlayerClarityOptionsContainer = flVideoPlayerClarityOptionsContainer;
    this.flVideoPlayerInitViewContainer = flVideoPlayerInitViewContainer;
    this.fullscreen = fullscreen;
    this.ivShortVideoPlayerExpand = ivShortVideoPlayerExpand;
    this.ivVideoPlayerChangeClarityTipsClose = ivVideoPlayerChangeClarityTipsClose;
    this.ivVideoPlayerNonFullscreenPlay = ivVideoPlayerNonFullscreenPlay;
    this.ivVideoPlayerPlay = ivVideoPlayerPlay;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llShortVideoPlayerContentContainer = llShortVideoPlayerContentContainer;
    this.loading = loading;
    this.poster = poster;
    this.recyclerView = recyclerView;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.retryText = retryText;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.tvShortListVideoFullscreenTile = tvShortListVideoFullscreenTile;
    this.tvVideoPlayerChangeClarityTips = tvVideoPlayerChangeClarityTips;
    this.tvVideoPlayerValidPlayTime = tvVideoPlayerValidPlayTime;
    this.vShortVideoPlayerBottomShadowBg = vShortVideoPlayerBottomShadowBg;
    this.vgVideoPlayerControlViewContainer = vgVideoPlayerControlViewContainer;
    this.videoCurrentTime = videoCurrentTime;
    this.viewClickEnterFullscreen = viewClickEnterFullscreen;
  }

  /**
   * Returns the CoordinatorLayout itself. Every field view is this root or one of its descendants,
   * since bind found each through the root's findViewById.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to produce layout
   * params and the view stays unattached until the caller adds it.
   */
  @NonNull
  public static ViewShortVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShortVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root, not parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.view_short_video_player, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // the root is added as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh layout goes through the same checks as any other view, so a layout lacking a
    // required id fails right here.
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout. Its cast comes only after every lookup has passed, so a
   * missing child is reported first with its name, and a root of the wrong type surfaces only as
   * ClassCastException in the return.
   */
  @NonNull
  public static ViewShortVideoPlayerBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // The labeled block gives each failed lookup one exit: break leaves the block with id still
    // set to the failing lookup, and the code after the block runs only then, since the block's
    // last statement returns.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so with both back and title
      // absent the message names back, and nothing after back is looked up.
      id = R.id.back;
      // findViewById checks the root and then its descendants and returns the first match, so if
      // an id appears twice in the hierarchy the binding gets whichever is reached first.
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
      // The lookup's generic result is cast to AhaschoolTickSeekBar at this assignment, so a view
      // of another class under bottom_seek_progress throws ClassCastException here, before the
      // null check, instead of the missing-view message.
      AhaschoolTickSeekBar bottomSeekProgress = rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.cl_video_player_root_container;
      ConstraintLayout clVideoPlayerRootContainer = rootView.findViewById(id);
      if (clVideoPlayerRootContainer == null) {
        break missingId;
      }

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

      id = R.id.fl_short_video_player_recommend_container;
      FrameLayout flShortVideoPlayerRecommendContainer = rootView.findViewById(id);
      if (flShortVideoPlayerRecommendContainer == null) {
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

      id = R.id.iv_short_video_player_expand;
      ImageView ivShortVideoPlayerExpand = rootView.findViewById(id);
      if (ivShortVideoPlayerExpand == null) {
        break missingId;
      }

      id = R.id.iv_video_player_change_clarity_tips_close;
      ImageView ivVideoPlayerChangeClarityTipsClose = rootView.findViewById(id);
      if (ivVideoPlayerChangeClarityTipsClose == null) {
        break missingId;
      }

      id = R.id.iv_video_player_non_fullscreen_play;
      ImageView ivVideoPlayerNonFullscreenPlay = rootView.findViewById(id);
      if (ivVideoPlayerNonFullscreenPlay == null) {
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
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_short_video_player_content_container;
      LinearLayout llShortVideoPlayerContentContainer = rootView.findViewById(id);
      if (llShortVideoPlayerContentContainer == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = rootView.findViewById(id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      // As with bottomSeekProgress, the assignment requires the OutLineTextView class; a widget of
      // another class under retry_btn fails with ClassCastException.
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

      id = R.id.tv_short_list_video_fullscreen_tile;
      TextView tvShortListVideoFullscreenTile = rootView.findViewById(id);
      if (tvShortListVideoFullscreenTile == null) {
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

      id = R.id.v_short_video_player_bottom_shadow_bg;
      View vShortVideoPlayerBottomShadowBg = rootView.findViewById(id);
      if (vShortVideoPlayerBottomShadowBg == null) {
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

      id = R.id.view_click_enter_fullscreen;
      View viewClickEnterFullscreen = rootView.findViewById(id);
      if (viewClickEnterFullscreen == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the argument order here must match the
      // constructor's parameters one for one.
      return new ViewShortVideoPlayerBinding((CoordinatorLayout) rootView, back, backTiny,
          batteryLevel, batteryTimeLayout, bottomProgress, bottomSeekProgress,
          clVideoPlayerRootContainer, clarity, current, flShortVideoPlayerRecommendContainer,
          flVideoPlayerChangeClarityTipsContainer, flVideoPlayerClarityOptionsContainer,
          flVideoPlayerInitViewContainer, fullscreen, ivShortVideoPlayerExpand,
          ivVideoPlayerChangeClarityTipsClose, ivVideoPlayerNonFullscreenPlay, ivVideoPlayerPlay,
          layoutBottom, layoutTop, llShortVideoPlayerContentContainer, loading, poster,
          recyclerView, replayText, retryBtn, retryLayout, retryText, start, surfaceContainer,
          title, total, tvShortListVideoFullscreenTile, tvVideoPlayerChangeClarityTips,
          tvVideoPlayerValidPlayTime, vShortVideoPlayerBottomShadowBg,
          vgVideoPlayerControlViewContainer, videoCurrentTime, viewClickEnterFullscreen);
    }
    // id still holds the value set just before the failing break, and getResourceName turns it
    // into the package:type/entry form; for example, if retry_btn is absent while all earlier
    // views exist, the message ends in :id/retry_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, keeping the @NonNull promise on
    // bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
