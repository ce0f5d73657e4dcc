/*
 * Inflates or wraps the recycler_item_short_video_play layout, a ConstraintLayout root with two
 * OutLineImageView children and one TextView. bind looks them up in a fixed order (cover
 * background, picture, title) and stops at the first one absent. The error therefore names only
 * that ID, even if later ones are also missing. getRoot returns the ConstraintLayout for the
 * caller to place.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class RecyclerItemShortVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineImageView ivShortVideoRecommendCoverBg;

  @NonNull
  public final OutLineImageView ivShortVideoRecommendPic;

  @NonNull
  public final TextView tvShortVideoRecommendTitle;

  private RecyclerItemShortVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineImageView ivShortVideoRecommendCoverBg,
      @NonNull OutLineImageView ivShortVideoRecommendPic,
      @NonNull TextView tvShortVideoRecommendTitle) {
    this.rootView = rootView;
    this.ivShortVideoRecommendCoverBg = ivShortVideoRecommendCoverBg;
    this.ivShortVideoRecommendPic = ivShortVideoRecommendPic;
    this.tvShortVideoRecommendTitle = tvShortVideoRecommendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params, and the addView below runs
    // when attachToParent is true, needing a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_short_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemShortVideoPlayBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_short_video_recommend_title;
      TextView tvShortVideoRecommendTitle = rootView.findViewById(id);
      if (tvShortVideoRecommendTitle == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout.
      return new RecyclerItemShortVideoPlayBinding((ConstraintLayout) rootView,
          ivShortVideoRecommendCoverBg, ivShortVideoRecommendPic, tvShortVideoRecommendTitle);
    }
    // E.g. with both images present but no title, id is tv_short_video_recommend_title when the
    // block is left, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
