/*
 * Wraps a layout whose ConstraintLayout root contains one ListVideoPlayer, and keeps typed
 * references to both. Both inflate overloads end in bind. The private constructor is reached only
 * from bind after the player lookup succeeds, so every instance holds non-null views.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.videoplayer.ListVideoPlayer;

public final class PagerItemCourseDetailBannerVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListVideoPlayer videoPlayer;

  private PagerItemCourseDetailBannerVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemCourseDetailBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemCourseDetailBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets parent supply the root's layout params. The add is a
    // separate step done only when asked, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pager_item_course_detail_banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemCourseDetailBannerVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ListVideoPlayer videoPlayer = rootView.findViewById(R.id.video_player);
      if (videoPlayer == null) {
        id = R.id.video_player;
        break missingId;
      }
      return new PagerItemCourseDetailBannerVideoBinding((ConstraintLayout) rootView, videoPlayer);
    }
    // Reached only by break, with id naming the missing view; getResourceName turns it into a
    // package:id/video_player style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
