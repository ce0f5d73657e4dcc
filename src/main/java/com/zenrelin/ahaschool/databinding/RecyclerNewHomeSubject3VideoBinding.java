/*
 * Binds a list-item layout that pairs an ImageView placeholder with a PlainVideoPlayer under an
 * OutLineConstraintLayout root. inflate hands the new tree to bind, which finds the placeholder
 * and then the player. The binding is built only when both exist. It stores references only and
 * starts or configures no playback.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.view.widget.videoplayer.PlainVideoPlayer;

public final class RecyclerNewHomeSubject3VideoBinding implements ViewBinding {
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final ImageView placeholder;

  /**
   * The declared type means the layout must hold a PlainVideoPlayer or subclass under
   * R.id.video_player. Any other class makes the lookup throw ClassCastException.
   */
  @NonNull
  public final PlainVideoPlayer videoPlayer;

  private RecyclerNewHomeSubject3VideoBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull ImageView placeholder, @NonNull PlainVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNewHomeSubject3VideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNewHomeSubject3VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without being changed. The root is added only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.recycler_new_home_subject_3_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNewHomeSubject3VideoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The placeholder is checked first, so if both views are missing the message names the
      // placeholder.
      id = R.id.placeholder;
      ImageView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.video_player;
      PlainVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only with both views found. The root cast fails with ClassCastException unless the
      // layout root is an OutLineConstraintLayout.
      return new RecyclerNewHomeSubject3VideoBinding((OutLineConstraintLayout) rootView, placeholder,
          videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
