/*
 * Wraps the inflated course video-play layout so callers can reach its views through typed final
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind casts the root,
 * looks up each required child by id in a fixed order, and then either builds the binding or
 * throws with the name of the first id it could not find. The root view also serves as
 * dataContainer, so those two fields hold the same object.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;
import com.zenrelin.ahaschool.view.widget.FitsSystemWindowsRelativeLayout;
import com.zenrelin.ahaschool.view.widget.videoplayer.NewCourseVideoPlayer;

public final class ActivityIncreasingPlanCourseVideoPlayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root for dataContainer as well, so both refer
   * to one view.
   */
  @NonNull
  private final FitsSystemWindowsRelativeLayout rootView;

  @NonNull
  public final FitsSystemWindowsRelativeLayout dataContainer;

  @NonNull
  public final FrameLayout flCourseVideoPlayerContainer;

  @NonNull
  public final ImageView ivIncreasingPlanVideoPlayBack;

  @NonNull
  public final LinearLayout llCourseVideoPlayPurchaseContainer;

  @NonNull
  public final OutLineTextView tvCourseVideoPlayMemberPurchase;

  @NonNull
  public final NewCourseVideoPlayer videoPlayer;

  private ActivityIncreasingPlanCourseVideoPlayBinding(
      @NonNull FitsSystemWindowsRelativeLayout rootView,
      @NonNull FitsSystemWindowsRelativeLayout dataContainer,
      @NonNull FrameLayout flCourseVideoPlayerContainer,
      @NonNull ImageView ivIncreasingPlanVideoPlayBack,
      @NonNull LinearLayout llCourseVideoPlayPurchaseContainer,
      @NonNull OutLineTextView tvCourseVideoPlayMemberPurchase,
      @NonNull NewCourseVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.flCourseVideoPlayerContainer = flCourseVideoPlayerContainer;
    this.ivIncreasingPlanVideoPlayBack = ivIncreasingPlanVideoPlayBack;
    this.llCourseVideoPlayPurchaseContainer = llCourseVideoPlayPurchaseContainer;
    this.tvCourseVideoPlayMemberPurchase = tvCourseVideoPlayMemberPurchase;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FitsSystemWindowsRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() into a window or
   * container itself.
   */
  @NonNull
  public static ActivityIncreasingPlanCourseVideoPlayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncreasingPlanCourseVideoPlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, which is what bind
    // needs, while a non-null parent still supplies layout params. Attaching is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_increasing_plan_course_video_play, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncreasingPlanCourseVideoPlayBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // rather than reaching the missing-id path.
    FitsSystemWindowsRelativeLayout dataContainer = (FitsSystemWindowsRelativeLayout) rootView;

    // Leaving the block early keeps the id of the first missing required view.
    int id;
    // Each required view is looked up in this order, and id is set just before its lookup. For
    // example, if both the back image and the player were absent, the break after the back image
    // leaves id at iv_increasing_plan_video_play_back, and only that name is reported.
    missingId: {
      id = R.id.fl_course_video_player_container;
      FrameLayout flCourseVideoPlayerContainer = rootView.findViewById(id);
      if (flCourseVideoPlayerContainer == null) {
        break missingId;
      }

      id = R.id.iv_increasing_plan_video_play_back;
      ImageView ivIncreasingPlanVideoPlayBack = rootView.findViewById(id);
      if (ivIncreasingPlanVideoPlayBack == null) {
        break missingId;
      }

      id = R.id.ll_course_video_play_purchase_container;
      LinearLayout llCourseVideoPlayPurchaseContainer = rootView.findViewById(id);
      if (llCourseVideoPlayPurchaseContainer == null) {
        break missingId;
      }

      id = R.id.tv_course_video_play_member_purchase;
      OutLineTextView tvCourseVideoPlayMemberPurchase = rootView.findViewById(id);
      if (tvCourseVideoPlayMemberPurchase == null) {
        break missingId;
      }

      id = R.id.video_player;
      NewCourseVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. rootView is cast again for the private
      // constructor.
      return new ActivityIncreasingPlanCourseVideoPlayBinding((FitsSystemWindowsRelativeLayout) rootView,
          dataContainer, flCourseVideoPlayerContainer, ivIncreasingPlanVideoPlayBack,
          llCourseVideoPlayPurchaseContainer, tvCourseVideoPlayMemberPurchase, videoPlayer);
    }
    // getResourceName turns the saved int id into its full package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
