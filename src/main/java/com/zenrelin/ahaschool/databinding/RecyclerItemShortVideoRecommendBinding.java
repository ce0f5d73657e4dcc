/*
 * Inflates or wraps the recycler_item_short_video_recommend layout, a ConstraintLayout root with
 * five children: two OutLineImageViews, one ImageView and two TextViews. bind checks them in
 * declaration order and builds the holder only when all are found. The first absent one ends the
 * search and is reported by resource name. The cover background, picture and title IDs are the
 * same ones RecyclerItemShortVideoPlayBinding looks up, with playing and duration views added
 * here. getRoot exposes the ConstraintLayout root.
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
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class RecyclerItemShortVideoRecommendBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineImageView ivShortVideoRecommendCoverBg;

  @NonNull
  public final OutLineImageView ivShortVideoRecommendPic;

  @NonNull
  public final ImageView ivShortVideoRecommendPlaying;

  @NonNull
  public final TextView tvShortVideoRecommendDuration;

  @NonNull
  public final TextView tvShortVideoRecommendTitle;

  private RecyclerItemShortVideoRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineImageView ivShortVideoRecommendCoverBg,
      @NonNull OutLineImageView ivShortVideoRecommendPic,
      @NonNull ImageView ivShortVideoRecommendPlaying,
      @NonNull TextView tvShortVideoRecommendDuration,
      @NonNull TextView tvShortVideoRecommendTitle) {
    this.rootView = rootView;
    this.ivShortVideoRecommendCoverBg = ivShortVideoRecommendCoverBg;
    this.ivShortVideoRecommendPic = ivShortVideoRecommendPic;
    this.ivShortVideoRecommendPlaying = ivShortVideoRecommendPlaying;
    this.tvShortVideoRecommendDuration = tvShortVideoRecommendDuration;
    this.tvShortVideoRecommendTitle = tvShortVideoRecommendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemShortVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemShortVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the parent lends only layout params, and the addView below
    // attaches when asked, throwing if parent is null.
    View root = inflater.inflate(R.layout.recycler_item_short_video_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemShortVideoRecommendBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_short_video_recommend_cover_bg;
      // The typed assignment casts the found view, so a view with this ID that is not an
      // OutLineImageView throws ClassCastException.
      OutLineImageView ivShortVideoRecommendCoverBg = rootView.findViewById(id);
      if (ivShortVideoRecommendCoverBg == null) {
        break missingId;
      }

      id = R.id.iv_short_video_recommend_pic;
      OutLineImageView ivShortVideoRecommendPic = rootView.findViewById(id);
      if (ivShortVideoRecommendPic == null) {
        break missingId;
      }

      // Checked third: if this view and the duration view are both missing, only this ID is
      // reported.
      id = R.id.iv_short_video_recommend_playing;
      ImageView ivShortVideoRecommendPlaying = rootView.findViewById(id);
      if (ivShortVideoRecommendPlaying == null) {
        break missingId;
      }

      id = R.id.tv_short_video_recommend_duration;
      TextView tvShortVideoRecommendDuration = rootView.findViewById(id);
      if (tvShortVideoRecommendDuration == null) {
        break missingId;
      }

      id = R.id.tv_short_video_recommend_title;
      TextView tvShortVideoRecommendTitle = rootView.findViewById(id);
      if (tvShortVideoRecommendTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, else ClassCastException.
      return new RecyclerItemShortVideoRecommendBinding((ConstraintLayout) rootView,
          ivShortVideoRecommendCoverBg, ivShortVideoRecommendPic, ivShortVideoRecommendPlaying,
          tvShortVideoRecommendDuration, tvShortVideoRecommendTitle);
    }
    // Resolves id, the last ID tried, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
