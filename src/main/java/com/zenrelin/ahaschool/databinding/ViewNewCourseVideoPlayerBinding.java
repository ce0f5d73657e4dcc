/*
 * Gives typed access to the views of the view_new_course_video_player layout, so callers never
 * look children up by ID themselves. Both inflate overloads inflate that layout and hand its root
 * to bind. bind locates 51 views by resource ID and stops at the first one that is absent. If all
 * are found, it passes the root and every view to the private constructor, which stores them in
 * final fields. The binding never searches the tree again, so it keeps pointing at the views that
 * were present when bind ran.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolTickSeekBar;

/**
 * Instances exist only through bind, because the constructor is private. Every field is final, so
 * a binding keeps the same view objects for its whole life even if the hierarchy is later
 * rearranged.
 */
public final class ViewNewCourseVideoPlayerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to satisfy the ViewBinding contract. bind casts the
   * view it receives to ConstraintLayout, so the layout's top-level element must be one.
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
   * Typed as the project's AhaschoolTickSeekBar. The view with ID bottom_seek_progress must
   * therefore be that class or a subclass, or the assignment in bind fails its implicit cast.
   */
  @NonNull
  public final AhaschoolTickSeekBar bottomSeekProgress;

  @NonNull
  public final ConstraintLayout clCourseVideoPlayerMembershipGuideContainer;

  @NonNull
  public final ConstraintLayout clCourseVideoPlayerStarListContainer;

  /**
   * A separate field from rootView even though both are ConstraintLayouts. bind fills it with
   * findViewById, which also tests the root itself, so it is the same object as rootView only when
   * the root carries this ID.
   */
  @NonNull
  public final ConstraintLayout clVideoPlayerRootContainer;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final FrameLayout flCourseVideoPlayerClarityOptionsContainer;

  @NonNull
  public final FrameLayout flCourseVideoPlayerStatusViewContainer;

  @NonNull
  public final FrameLayout flVideoPlayerChangeClarityTipsContainer;

  @NonNull
  public final FrameLayout flVideoPlayerClarityOptionsContainer;

  @NonNull
  public final FrameLayout flVideoPlayerInitViewContainer;

  @NonNull
  public final FrameLayout flVideoPlayerSpeedOptionsContainer;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivCourseVideoPlayerMembershipGuideImg;

  @NonNull
  public final ImageView ivCourseVideoPlayerOperationAudio;

  @NonNull
  public final ImageView ivCourseVideoPlayerOperationMore;

  @NonNull
  public final ImageView ivCourseVideoPlayerOperationTv;

  @NonNull
  public final ImageView ivCourseVideoPlayerStarListAnimate;

  @NonNull
  public final ImageView ivVideoPlayerChangeClarityTipsClose;

  @NonNull
  public final ImageView ivVideoPlayerPlay;

  @NonNull
  public final ImageView ivVideoPlayerPlayNext;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutTop;

  /**
   * Declared with the project type OutLineLinearLayout, as retryBtn and
   * tvCourseVideoPlayerOperationReport are with OutLineTextView. The layout must use that class,
   * or a subclass, for each of these IDs.
   */
  @NonNull
  public final OutLineLinearLayout llCourseVideoPlayerMembershipGuideTextContainerBg;

  @NonNull
  public final LinearLayout llCourseVideoPlayerOperationContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView poster;

  /**
   * Only the RecyclerView itself is bound; nothing here sets an adapter or layout manager on it,
   * so those must be supplied elsewhere before it can show items.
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
  public final TextView tvCourseVideoPlayerDiagnosis;

  @NonNull
  public final TextView tvCourseVideoPlayerLoading;

  @NonNull
  public final OutLineTextView tvCourseVideoPlayerOperationReport;

  @NonNull
  public final TextView tvMembershipGuideBuy;

  @NonNull
  public final TextView tvMembershipGuideText;

  @NonNull
  public final TextView tvVideoPlayerChangeClarityTips;

  @NonNull
  public final TextView tvVideoPlayerSpeed;

  @NonNull
  public final TextView tvVideoPlayerValidPlayTime;

  @NonNull
  public final FrameLayout vgVideoPlayerControlViewContainer;

  @NonNull
  public final TextView videoCurrentTime;

  /**
   * Parameter order must match both the field list and the call at the end of bind. Many
   * neighbouring parameters share a type, for example six FrameLayouts in a row, so two swapped
   * arguments would still compile but wire the wrong views.
   */
  private ViewNewCourseVideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull AhaschoolTickSeekBar bottomSeekProgress,
      @NonNull ConstraintLayout clCourseVideoPlayerMembershipGuideContainer,
      @NonNull ConstraintLayout clCourseVideoPlayerStarListContainer,
      @NonNull ConstraintLayout clVideoPlayerRootContainer, @NonNull TextView clarity,
      @NonNull TextView current, @NonNull FrameLayout flCourseVideoPlayerClarityOptionsContainer,
      @NonNull FrameLayout flCourseVideoPlayerStatusViewContainer,
      @NonNull FrameLayout flVideoPlayerChangeClarityTipsContainer,
      @NonNull FrameLayout flVideoPlayerClarityOptionsContainer,
      @NonNull FrameLayout flVideoPlayerInitViewContainer,
      @NonNull FrameLayout flVideoPlayerSpeedOptionsContainer, @NonNull ImageView fullscreen,
      @NonNull ImageView ivCourseVideoPlayerMembershipGuideImg,
      @NonNull ImageView ivCourseVideoPlayerOperationAudio,
      @NonNull ImageView ivCourseVideoPlayerOperationMore,
      @NonNull ImageView ivCourseVideoPlayerOperationTv,
      @NonNull ImageView ivCourseVideoPlayerStarListAnimate,
      @NonNull ImageView ivVideoPlayerChangeClarityTipsClose,
      @NonNull ImageView ivVideoPlayerPlay, @NonNull ImageView ivVideoPlayerPlayNext,
      @NonNull FrameLayout layoutBottom, @NonNull FrameLayout layoutTop,
      @NonNull OutLineLinearLayout llCourseVideoPlayerMembershipGuideTextContainerBg,
      @NonNull LinearLayout llCourseVideoPlayerOperationContainer, @NonNull ProgressBar loading,
      @NonNull ImageView poster, @NonNull RecyclerView recyclerView, @NonNull TextView replayText,
      @NonNull OutLineTextView retryBtn, @NonNull LinearLayout retryLayout,
      @NonNull TextView retryText, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvCourseVideoPlayerDiagnosis,
      @NonNull TextView tvCourseVideoPlayerLoading,
      @NonNull OutLineTextView tvCourseVideoPlayerOperationReport,
      @NonNull TextView tvMembershipGuideBuy, @NonNull TextView tvMembershipGuideText,
      @NonNull TextView tvVideoPlayerChangeClarityTips, @NonNull TextView tvVideoPlayerSpeed,
      @NonNull TextView tvVideoPlayerValidPlayTime,
      @NonNull FrameLayout vgVideoPlayerControlViewContainer,
      @NonNull TextView videoCurrentTime) {
    // Each argument is stored as given, with no checks. The fields refer to the same view objects
    // that live in the hierarchy, so changes made through a field appear on screen.
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clCourseVideoPlayerMembershipGuideContainer = clCourseVideoPlayerMembershipGuideContainer;
    this.clCourseVideoPlayerStarListContainer = clCourseVideoPlayerStarListContainer;
    this.clVideoPlayerRootContainer = clVideoPlayerRootContainer;
    this.clarity = clarity;
    this.current = current;
    this.flCourseVideoPlayerClarityOptionsContainer = flCourseVideoPlayerClarityOptionsContainer;
    this.flCourseVideoPlayerStatusViewContainer = flCourseVideoPlayerStatusViewContainer;
    this.flVideoPlayerChangeClarityTipsContainer = flVideoPlayerChangeClarityTipsContainer;
    this.flVideoPlayerClarityOptionsContainer = flVideoPlayerClarityOptionsContainer;
    this.flVideoPlayerInitViewContainer = flVideoPlayerInitViewContainer;
    this.flVideoPlayerSpeedOptionsContainer = flVideoPlayerSpeedOptionsContainer;
    this.fullscreen = fullscreen;
    this.ivCourseVideoPlayerMembershipGuideImg = ivCourseVideoPlayerMembershipGuideImg;
    this.ivCourseVideoPlayerOperationAudio = ivCourseVideoPlayerOperationAudio;
    this.ivCourseVideoPlayerOperationMore = ivCourseVideoPlayerOperationMore;
    this.ivCourseVideoPlayerOperationTv = ivCourseVideoPlayerOperationTv;
    this.ivCourseVideoPlayerStarListAnimate = ivCourseVideoPlayerStarListAnimate;
    this.ivVideoPlayerChangeClarityTipsClose = ivVideoPlayerChangeClarityTipsClose;
    this.ivVideoPlayerPlay = ivVideoPlayerPlay;
    this.ivVideoPlayerPlayNext = ivVideoPlayerPlayNext;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llCourseVideoPlayerMembershipGuideTextContainerBg = llCourseVideoPlayerMembershipGuideTextContainerBg;
    this.llCourseVideoPlayerOperationContainer = llCourseVideoPlayerOperationContainer;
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
    this.tvCourseVideoPlayerDiagnosis = tvCourseVideoPlayerDiagnosis;
    this.tvCourseVideoPlayerLoading = tvCourseVideoPlayerLoading;
    this.tvCourseVideoPlayerOperationReport = tvCourseVideoPlayerOperationReport;
    this.tvMembershipGuideBuy = tvMembershipGuideBuy;
    this.tvMembershipGuideText = tvMembershipGuideText;
    this.tvVideoPlayerChangeClarityTips = tvVideoPlayerChangeClarityTips;
    this.tvVideoPlayerSpeed = tvVideoPlayerSpeed;
    this.tvVideoPlayerValidPlayTime = tvVideoPlayerValidPlayTime;
    this.vgVideoPlayerControlViewContainer = vgVideoPlayerControlViewContainer;
    this.videoCurrentTime = videoCurrentTime;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete type
   * without casting. It returns exactly the object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach request, so the root is inflated without LayoutParams derived
   * from any parent. The caller must add the returned root to a container itself.
   */
  @NonNull
  public static ViewNewCourseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewCourseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so inflate returns the layout's
    // own root rather than the parent. The parent is still supplied so that the root's layout
    // attributes become LayoutParams suited to that parent type.
    View root = inflater.inflate(R.layout.view_new_course_video_player, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws a
    // NullPointerException. Attaching before bind does not change the result, because bind
    // searches only the inflated subtree.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookup and validation happens in bind. The inflate overloads only create the root
    // and optionally attach it.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is a ConstraintLayout whose subtree
   * holds all 51 IDs with matching types. A null lookup jumps out of the labelled block and
   * throws. A view of the wrong type instead throws ClassCastException from the implicit cast of
   * the generic findViewById.
   */
  @NonNull
  public static ViewNewCourseVideoPlayerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is set before each findViewById, so after a break
    // it names exactly the first view that was not found.
    int id;
    // The labelled block works as a forward jump. Any break missingId skips the constructor call
    // and falls through to the exception code below; only finishing every lookup reaches the
    // return.
    missingId: {
      id = R.id.back;
      // findViewById checks rootView and then its descendants and returns the first match. If two
      // views share an ID, the binding gets whichever the search reaches first.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // Lookups run in the order written here and stop at the first failure. For example, if both
      // back_tiny and loading were absent, only back_tiny would appear in the error, and loading
      // would be reported only after back_tiny was restored.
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

      id = R.id.cl_course_video_player_membership_guide_container;
      ConstraintLayout clCourseVideoPlayerMembershipGuideContainer = rootView.findViewById(id);
      if (clCourseVideoPlayerMembershipGuideContainer == null) {
        break missingId;
      }

      id = R.id.cl_course_video_player_star_list_container;
      ConstraintLayout clCourseVideoPlayerStarListContainer = rootView.findViewById(id);
      if (clCourseVideoPlayerStarListContainer == null) {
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

      id = R.id.fl_course_video_player_clarity_options_container;
      FrameLayout flCourseVideoPlayerClarityOptionsContainer = rootView.findViewById(id);
      if (flCourseVideoPlayerClarityOptionsContainer == null) {
        break missingId;
      }

      id = R.id.fl_course_video_player_status_view_container;
      FrameLayout flCourseVideoPlayerStatusViewContainer = rootView.findViewById(id);
      if (flCourseVideoPlayerStatusViewContainer == null) {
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

      id = R.id.fl_video_player_speed_options_container;
      FrameLayout flVideoPlayerSpeedOptionsContainer = rootView.findViewById(id);
      if (flVideoPlayerSpeedOptionsContainer == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_course_video_player_membership_guide_img;
      ImageView ivCourseVideoPlayerMembershipGuideImg = rootView.findViewById(id);
      if (ivCourseVideoPlayerMembershipGuideImg == null) {
        break missingId;
      }

      id = R.id.iv_course_video_player_operation_audio;
      ImageView ivCourseVideoPlayerOperationAudio = rootView.findViewById(id);
      if (ivCourseVideoPlayerOperationAudio == null) {
        break missingId;
      }

      id = R.id.iv_course_video_player_operation_more;
      ImageView ivCourseVideoPlayerOperationMore = rootView.findViewById(id);
      if (ivCourseVideoPlayerOperationMore == null) {
        break missingId;
      }

      id = R.id.iv_course_video_player_operation_tv;
      ImageView ivCourseVideoPlayerOperationTv = rootView.findViewById(id);
      if (ivCourseVideoPlayerOperationTv == null) {
        break missingId;
      }

      id = R.id.iv_course_video_player_star_list_animate;
      ImageView ivCourseVideoPlayerStarListAnimate = rootView.findViewById(id);
      if (ivCourseVideoPlayerStarListAnimate == null) {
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

      id = R.id.iv_video_player_play_next;
      ImageView ivVideoPlayerPlayNext = rootView.findViewById(id);
      if (ivVideoPlayerPlayNext == null) {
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

      id = R.id.ll_course_video_player_membership_guide_text_container_bg;
      // A view with this ID but of another class does not take the missing-ID path. The assignment
      // throws ClassCastException instead, so the error message will not name the ID.
      OutLineLinearLayout llCourseVideoPlayerMembershipGuideTextContainerBg = rootView.findViewById(id);
      if (llCourseVideoPlayerMembershipGuideTextContainerBg == null) {
        break missingId;
      }

      id = R.id.ll_course_video_player_operation_container;
      LinearLayout llCourseVideoPlayerOperationContainer = rootView.findViewById(id);
      if (llCourseVideoPlayerOperationContainer == null) {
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

      id = R.id.tv_course_video_player_diagnosis;
      TextView tvCourseVideoPlayerDiagnosis = rootView.findViewById(id);
      if (tvCourseVideoPlayerDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_course_video_player_loading;
      TextView tvCourseVideoPlayerLoading = rootView.findViewById(id);
      if (tvCourseVideoPlayerLoading == null) {
        break missingId;
      }

      id = R.id.tv_course_video_player_operation_report;
      OutLineTextView tvCourseVideoPlayerOperationReport = rootView.findViewById(id);
      if (tvCourseVideoPlayerOperationReport == null) {
        break missingId;
      }

      id = R.id.tv_membership_guide_buy;
      TextView tvMembershipGuideBuy = rootView.findViewById(id);
      if (tvMembershipGuideBuy == null) {
        break missingId;
      }

      id = R.id.tv_membership_guide_text;
      TextView tvMembershipGuideText = rootView.findViewById(id);
      if (tvMembershipGuideText == null) {
        break missingId;
      }

      id = R.id.tv_video_player_change_clarity_tips;
      TextView tvVideoPlayerChangeClarityTips = rootView.findViewById(id);
      if (tvVideoPlayerChangeClarityTips == null) {
        break missingId;
      }

      id = R.id.tv_video_player_speed;
      TextView tvVideoPlayerSpeed = rootView.findViewById(id);
      if (tvVideoPlayerSpeed == null) {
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
      // This is the last lookup. Once it succeeds, every local is known to be non-null, which is
      // what makes the constructor's @NonNull parameters hold.
      TextView videoCurrentTime = rootView.findViewById(id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups pass. A root of another type
      // that has every child present therefore fails here with ClassCastException, not with the
      // missing-view message.
      return new ViewNewCourseVideoPlayerBinding((ConstraintLayout) rootView, back, backTiny,
          batteryLevel, batteryTimeLayout, bottomProgress, bottomSeekProgress,
          clCourseVideoPlayerMembershipGuideContainer, clCourseVideoPlayerStarListContainer,
          clVideoPlayerRootContainer, clarity, current, flCourseVideoPlayerClarityOptionsContainer,
          flCourseVideoPlayerStatusViewContainer, flVideoPlayerChangeClarityTipsContainer,
          flVideoPlayerClarityOptionsContainer, flVideoPlayerInitViewContainer,
          flVideoPlayerSpeedOptionsContainer, fullscreen, ivCourseVideoPlayerMembershipGuideImg,
          ivCourseVideoPlayerOperationAudio, ivCourseVideoPlayerOperationMore,
          ivCourseVideoPlayerOperationTv, ivCourseVideoPlayerStarListAnimate,
          ivVideoPlayerChangeClarityTipsClose, ivVideoPlayerPlay, ivVideoPlayerPlayNext,
          layoutBottom, layoutTop, llCourseVideoPlayerMembershipGuideTextContainerBg,
          llCourseVideoPlayerOperationContainer, loading, poster, recyclerView, replayText,
          retryBtn, retryLayout, retryText, start, surfaceContainer, title, total,
          tvCourseVideoPlayerDiagnosis, tvCourseVideoPlayerLoading,
          tvCourseVideoPlayerOperationReport, tvMembershipGuideBuy, tvMembershipGuideText,
          tvVideoPlayerChangeClarityTips, tvVideoPlayerSpeed, tvVideoPlayerValidPlayTime,
          vgVideoPlayerControlViewContainer, videoCurrentTime);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so a missing back_tiny yields a name ending in id/back_tiny and the
    // message is readable without the R class.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object.
    // concat appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
