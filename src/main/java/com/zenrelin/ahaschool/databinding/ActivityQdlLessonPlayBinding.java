/*
 * Binds the views of the lesson-play layout to typed final fields so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or hand an already inflated root straight to bind. bind looks up each
 * required child by id in a fixed order and builds the object only if every one is found. The
 * first absent view aborts with a NullPointerException naming its id. The root must be a
 * RelativeLayout, and it doubles as dataContainer.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.view.widget.videoplayer.QdlShortVideoPlayer;

public final class ActivityQdlLessonPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clShortVideoPlayContainer;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final FrameLayout flLessonContainer;

  @NonNull
  public final ImageView ivQdlLessonPlayClose;

  @NonNull
  public final OutLineImageView ivShortVideoCollectionIcon;

  @NonNull
  public final ImageView ivShortVideoListThumbIcon;

  @NonNull
  public final OutLineLinearLayout llShortVideoThumbContainer;

  @NonNull
  public final TextView tvShortVideoPlayTitle;

  @NonNull
  public final TextView tvShortVideoThumbCount;

  @NonNull
  public final QdlShortVideoPlayer videoPlayer;

  private ActivityQdlLessonPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull OutLineConstraintLayout clShortVideoPlayContainer,
      @NonNull RelativeLayout dataContainer, @NonNull FrameLayout flLessonContainer,
      @NonNull ImageView ivQdlLessonPlayClose, @NonNull OutLineImageView ivShortVideoCollectionIcon,
      @NonNull ImageView ivShortVideoListThumbIcon,
      @NonNull OutLineLinearLayout llShortVideoThumbContainer,
      @NonNull TextView tvShortVideoPlayTitle, @NonNull TextView tvShortVideoThumbCount,
      @NonNull QdlShortVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.clShortVideoPlayContainer = clShortVideoPlayContainer;
    this.dataContainer = dataContainer;
    this.flLessonContainer = flLessonContainer;
    this.ivQdlLessonPlayClose = ivQdlLessonPlayClose;
    this.ivShortVideoCollectionIcon = ivShortVideoCollectionIcon;
    this.ivShortVideoListThumbIcon = ivShortVideoListThumbIcon;
    this.llShortVideoThumbContainer = llShortVideoThumbContainer;
    this.tvShortVideoPlayTitle = tvShortVideoPlayTitle;
    this.tvShortVideoThumbCount = tvShortVideoThumbCount;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQdlLessonPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQdlLessonPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand only when asked. With attachToParent
    // true the parent must be non-null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_qdl_lesson_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQdlLessonPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each null check breaks out of this block to the error path below, leaving id set to the view
    // that was missing. For example, if fl_lesson_container is absent, id holds
    // R.id.fl_lesson_container and the lookups after it never run.
    missingId: {
      id = R.id.cl_short_video_play_container;
      OutLineConstraintLayout clShortVideoPlayContainer = rootView.findViewById(id);
      if (clShortVideoPlayContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, before
      // any later view is checked.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.fl_lesson_container;
      FrameLayout flLessonContainer = rootView.findViewById(id);
      if (flLessonContainer == null) {
        break missingId;
      }

      id = R.id.iv_qdl_lesson_play_close;
      ImageView ivQdlLessonPlayClose = rootView.findViewById(id);
      if (ivQdlLessonPlayClose == null) {
        break missingId;
      }

      id = R.id.iv_short_video_collection_icon;
      OutLineImageView ivShortVideoCollectionIcon = rootView.findViewById(id);
      if (ivShortVideoCollectionIcon == null) {
        break missingId;
      }

      id = R.id.iv_short_video_list_thumb_icon;
      ImageView ivShortVideoListThumbIcon = rootView.findViewById(id);
      if (ivShortVideoListThumbIcon == null) {
        break missingId;
      }

      id = R.id.ll_short_video_thumb_container;
      OutLineLinearLayout llShortVideoThumbContainer = rootView.findViewById(id);
      if (llShortVideoThumbContainer == null) {
        break missingId;
      }

      id = R.id.tv_short_video_play_title;
      TextView tvShortVideoPlayTitle = rootView.findViewById(id);
      if (tvShortVideoPlayTitle == null) {
        break missingId;
      }

      id = R.id.tv_short_video_thumb_count;
      TextView tvShortVideoThumbCount = rootView.findViewById(id);
      if (tvShortVideoThumbCount == null) {
        break missingId;
      }

      id = R.id.video_player;
      QdlShortVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share a type (two ImageViews,
      // two TextViews), so swapping neighbours still compiles but binds the wrong views.
      return new ActivityQdlLessonPlayBinding((RelativeLayout) rootView, clShortVideoPlayContainer,
          dataContainer, flLessonContainer, ivQdlLessonPlayClose, ivShortVideoCollectionIcon,
          ivShortVideoListThumbIcon, llShortVideoThumbContainer, tvShortVideoPlayTitle,
          tvShortVideoThumbCount, videoPlayer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
