/*
 * Gives typed access to the views of the include_audio_story_audio_play layout. Both inflate
 * overloads create the layout and pass its root to bind. bind finds six required child views by
 * ID, checks each for null and hands them, with the root, to the private constructor. bind can
 * also wrap a view tree that was inflated elsewhere, such as an included layout. Every field is
 * assigned once there and never changes, so a binding stays tied to the one tree it was built
 * from.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class IncludeAudioStoryAudioPlayBinding implements ViewBinding {
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clAudioStoryPicContainer;

  @NonNull
  public final OutLineConstraintLayout clAudioStoryRecentContainer;

  @NonNull
  public final OutLineImageView ivAudioStoryRecentPic;

  @NonNull
  public final OutLineImageView ivHomeCampusesAudioPlay;

  @NonNull
  public final TextView tvAudioStoryRecentTitle;

  @NonNull
  public final TextView tvHomeCampusesAudioPlayLessonName;

  private IncludeAudioStoryAudioPlayBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clAudioStoryPicContainer,
      @NonNull OutLineConstraintLayout clAudioStoryRecentContainer,
      @NonNull OutLineImageView ivAudioStoryRecentPic,
      @NonNull OutLineImageView ivHomeCampusesAudioPlay,
      @NonNull TextView tvAudioStoryRecentTitle, @NonNull TextView tvHomeCampusesAudioPlayLessonName) {
    this.rootView = rootView;
    this.clAudioStoryPicContainer = clAudioStoryPicContainer;
    this.clAudioStoryRecentContainer = clAudioStoryRecentContainer;
    this.ivAudioStoryRecentPic = ivAudioStoryRecentPic;
    this.ivHomeCampusesAudioPlay = ivHomeCampusesAudioPlay;
    this.tvAudioStoryRecentTitle = tvAudioStoryRecentTitle;
    this.tvHomeCampusesAudioPlayLessonName = tvHomeCampusesAudioPlayLessonName;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAudioStoryAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAudioStoryAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root its layout params from parent while
    // still returning the root itself. Attaching here would return parent instead, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.include_audio_story_audio_play, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAudioStoryAudioPlayBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still set to the ID that failed, so
    // only the first missing view in lookup order is reported. For example, if both containers are
    // absent, the message names cl_audio_story_pic_container.
    missingId: {
      id = R.id.cl_audio_story_pic_container;
      OutLineConstraintLayout clAudioStoryPicContainer = rootView.findViewById(id);
      if (clAudioStoryPicContainer == null) {
        break missingId;
      }

      id = R.id.cl_audio_story_recent_container;
      OutLineConstraintLayout clAudioStoryRecentContainer = rootView.findViewById(id);
      if (clAudioStoryRecentContainer == null) {
        break missingId;
      }

      id = R.id.iv_audio_story_recent_pic;
      OutLineImageView ivAudioStoryRecentPic = rootView.findViewById(id);
      if (ivAudioStoryRecentPic == null) {
        break missingId;
      }

      id = R.id.iv_home_campuses_audio_play;
      OutLineImageView ivHomeCampusesAudioPlay = rootView.findViewById(id);
      if (ivHomeCampusesAudioPlay == null) {
        break missingId;
      }

      id = R.id.tv_audio_story_recent_title;
      TextView tvAudioStoryRecentTitle = rootView.findViewById(id);
      if (tvAudioStoryRecentTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_campuses_audio_play_lesson_name;
      TextView tvHomeCampusesAudioPlayLessonName = rootView.findViewById(id);
      if (tvHomeCampusesAudioPlayLessonName == null) {
        break missingId;
      }

      return new IncludeAudioStoryAudioPlayBinding((OutLineConstraintLayout) rootView,
          clAudioStoryPicContainer, clAudioStoryRecentContainer, ivAudioStoryRecentPic,
          ivHomeCampusesAudioPlay, tvAudioStoryRecentTitle, tvHomeCampusesAudioPlayLessonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
