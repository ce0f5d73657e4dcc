package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.videoplayer.PlainVideoPlayer;

public final class FragmentArtInteractiveCourseLinkVideoGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlainVideoPlayer videoPlayer;

  private FragmentArtInteractiveCourseLinkVideoGuideBinding(@NonNull FrameLayout rootView,
      @NonNull PlainVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtInteractiveCourseLinkVideoGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtInteractiveCourseLinkVideoGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since it is passed to addView.
    View root = inflater.inflate(R.layout.fragment_art_interactive_course_link_video_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtInteractiveCourseLinkVideoGuideBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the exception.
    int id;
    // Only one lookup can fail here, so a thrown message always names video_player.
    missingId: {
      id = R.id.video_player;
      // The view found under this id must be a PlainVideoPlayer or a subclass; any other type
      // fails on assignment.
      PlainVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentArtInteractiveCourseLinkVideoGuideBinding((FrameLayout) rootView,
          videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
