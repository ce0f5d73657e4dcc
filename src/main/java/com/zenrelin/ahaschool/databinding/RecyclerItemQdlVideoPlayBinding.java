/*
 * Holds typed references to the four child views of a recycler row layout, together with its
 * ConstraintLayout root. inflate inflates that layout without attaching it, adds it to the parent
 * only when asked, and hands the root to bind. bind looks up each view by id in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names it.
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

public final class RecyclerItemQdlVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQdlLessonLock;

  @NonNull
  public final OutLineImageView ivShortVideoRecommendCoverBg;

  @NonNull
  public final OutLineImageView ivShortVideoRecommendPic;

  @NonNull
  public final TextView tvShortVideoRecommendTitle;

  /**
   * Private, so the only way to obtain an instance is through bind, after all four lookups have
   * succeeded.
   */
  private RecyclerItemQdlVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQdlLessonLock, @NonNull OutLineImageView ivShortVideoRecommendCoverBg,
      @NonNull OutLineImageView ivShortVideoRecommendPic,
      @NonNull TextView tvShortVideoRecommendTitle) {
    this.rootView = rootView;
    this.ivQdlLessonLock = ivQdlLessonLock;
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
  public static RecyclerItemQdlVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemQdlVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.recycler_item_qdl_video_play, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemQdlVideoPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // For example, if only tv_short_video_recommend_title is missing, three lookups succeed, id is
    // left at that fourth id, and the error names it.
    missingId: {
      id = R.id.iv_qdl_lesson_lock;
      ImageView ivQdlLessonLock = rootView.findViewById(id);
      if (ivQdlLessonLock == null) {
        break missingId;
      }

      id = R.id.iv_short_video_recommend_cover_bg;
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // lookup has succeeded.
      return new RecyclerItemQdlVideoPlayBinding((ConstraintLayout) rootView, ivQdlLessonLock,
          ivShortVideoRecommendCoverBg, ivShortVideoRecommendPic, tvShortVideoRecommendTitle);
    }
    // Converts the failing id to its resource name for the message. An id with no resource makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
