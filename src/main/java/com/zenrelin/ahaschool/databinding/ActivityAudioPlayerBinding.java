/*
 * Binds the audio player layout, whose root is a CoordinatorLayout. Below the root sit a
 * RelativeLayout data container, a title bar, several outlined and plain image views, a
 * TimeIndicatorSeekBar and four TextViews. Either inflate overload creates the tree and passes it
 * to bind. bind looks up sixteen views by ID in a fixed order and builds the binding only when all
 * are present. The first missing view stops the process with an exception naming it, so a partly
 * bound object is never returned.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;
import com.zenrelin.ahaschool.view.widget.TimeIndicatorSeekBar;

public final class ActivityAudioPlayerBinding implements ViewBinding {
  /**
   * The same object as the coordinatorLayout field, because bind passes the cast root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AhakidTitleBar ahakidTitleBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A child of the root found by ID, not the root itself, so its absence is reported like any
   * other missing view.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ImageView ivAudioCourseDetailShareGuideIcon;

  @NonNull
  public final OutLineImageView ivAudioPlayerCollection;

  @NonNull
  public final OutLineImageView ivAudioPlayerCover;

  @NonNull
  public final ImageView ivAudioPlayerCoverFrame;

  @NonNull
  public final OutLineImageView ivAudioPlayerNext;

  @NonNull
  public final OutLineImageView ivAudioPlayerPlay;

  @NonNull
  public final OutLineImageView ivAudioPlayerPlayList;

  @NonNull
  public final OutLineImageView ivAudioPlayerPrevious;

  @NonNull
  public final OutLineImageView ivAudioPlayerRepeatMode;

  /**
   * The typed lookup in bind casts whatever view carries this ID to TimeIndicatorSeekBar. A view
   * of another type there raises ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final TimeIndicatorSeekBar sbAudioPlayerProgress;

  @NonNull
  public final TextView tvAudioPlayerCourseName;

  @NonNull
  public final TextView tvAudioPlayerLessonName;

  @NonNull
  public final TextView tvAudioPlayerSource;

  @NonNull
  public final TextView tvAudioPlayerValidPlayTime;

  /**
   * Receives every resolved view in the order of the call at the end of bind. Several parameters
   * share the OutLineImageView type, so swapping two of them would still compile but would bind
   * the wrong views.
   */
  private ActivityAudioPlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AhakidTitleBar ahakidTitleBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RelativeLayout dataContainer,
      @NonNull ImageView ivAudioCourseDetailShareGuideIcon,
      @NonNull OutLineImageView ivAudioPlayerCollection, @NonNull OutLineImageView ivAudioPlayerCover,
      @NonNull ImageView ivAudioPlayerCoverFrame, @NonNull OutLineImageView ivAudioPlayerNext,
      @NonNull OutLineImageView ivAudioPlayerPlay, @NonNull OutLineImageView ivAudioPlayerPlayList,
      @NonNull OutLineImageView ivAudioPlayerPrevious,
      @NonNull OutLineImageView ivAudioPlayerRepeatMode,
      @NonNull TimeIndicatorSeekBar sbAudioPlayerProgress, @NonNull TextView tvAudioPlayerCourseName,
      @NonNull TextView tvAudioPlayerLessonName, @NonNull TextView tvAudioPlayerSource,
      @NonNull TextView tvAudioPlayerValidPlayTime) {
    this.rootView = rootView;
    this.ahakidTitleBar = ahakidTitleBar;
    this.coordinatorLayout = coordinatorLayout;
    this.dataContainer = dataContainer;
    this.ivAudioCourseDetailShareGuideIcon = ivAudioCourseDetailShareGuideIcon;
    this.ivAudioPlayerCollection = ivAudioPlayerCollection;
    this.ivAudioPlayerCover = ivAudioPlayerCover;
    this.ivAudioPlayerCoverFrame = ivAudioPlayerCoverFrame;
    this.ivAudioPlayerNext = ivAudioPlayerNext;
    this.ivAudioPlayerPlay = ivAudioPlayerPlay;
    this.ivAudioPlayerPlayList = ivAudioPlayerPlayList;
    this.ivAudioPlayerPrevious = ivAudioPlayerPrevious;
    this.ivAudioPlayerRepeatMode = ivAudioPlayerRepeatMode;
    this.sbAudioPlayerProgress = sbAudioPlayerProgress;
    this.tvAudioPlayerCourseName = tvAudioPlayerCourseName;
    this.tvAudioPlayerLessonName = tvAudioPlayerLessonName;
    this.tvAudioPlayerSource = tvAudioPlayerSource;
    this.tvAudioPlayerValidPlayTime = tvAudioPlayerValidPlayTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root, while the false flag keeps
   * it detached. The root is attached here only if asked, and attachToParent true with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Because it is assigned before each findViewById, a
    // break leaves it pointing at the view that was absent.
    int id;
    missingId: {
      id = R.id.ahakid_title_bar;
      AhakidTitleBar ahakidTitleBar = rootView.findViewById(R.id.ahakid_title_bar);
      if (ahakidTitleBar == null) {
        break missingId;
      }

      // The root itself, so no null check applies, and id is not changed because no lookup
      // happens. A root that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.data_container;
      // A separate lookup is needed because, in this layout, the data container lies below the
      // root.
      RelativeLayout dataContainer = rootView.findViewById(R.id.data_container);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.iv_audio_course_detail_share_guide_icon;
      ImageView ivAudioCourseDetailShareGuideIcon = rootView.findViewById(R.id.iv_audio_course_detail_share_guide_icon);
      if (ivAudioCourseDetailShareGuideIcon == null) {
        break missingId;
      }

      id = R.id.iv_audio_player_collection;
      OutLineImageView ivAudioPlayerCollection = rootView.findViewById(R.id.iv_audio_player_collection);
      if (ivAudioPlayerCollection == null) {
        break missingId;
      }

      id = R.id.iv_audio_player_cover;
      OutLineImageView ivAudioPlayerCover = rootView.findViewById(R.id.iv_audio_player_cover);
      if (ivAudioPlayerCover == null) {
        break missingId;
      }

      id = R.id.iv_audio_player_cover_frame;
      ImageView ivAudioPlayerCoverFrame = rootView.findViewById(R.id.iv_audio_player_cover_frame);
      if (ivAudioPlayerCoverFrame == null) {
        break missingId;
      }

      id = R.id.iv_audio_player_next;
      OutLineImageView ivAudioPlayerNext = rootView.findViewById(R.id.iv_audio_player_next);
      if (ivAudioPlayerNext == null) {
        break missingId;
      }

      id = R.id.iv_audio_player_play;
      OutLineImageView ivAudioPlayerPlay = rootView.findViewById(R.id.iv_audio_player_play);
      if (ivAudioPlayerPlay == null) {
        break missingId;
      }

      id = R.id.iv_audio_player_play_list;
      OutLineImageView ivAudioPlayerPlayList = rootView.findViewById(R.id.iv_audio_player_play_list);
      if (ivAudioPlayerPlayList == null) {
        break missingId;
      }

      id = R.id.iv_audio_player_previous;
      OutLineImageView ivAudioPlayerPrevious = rootView.findViewById(R.id.iv_audio_player_previous);
      if (ivAudioPlayerPrevious == null) {
        break missingId;
      }

      id = R.id.iv_audio_player_repeat_mode;
      OutLineImageView ivAudioPlayerRepeatMode = rootView.findViewById(R.id.iv_audio_player_repeat_mode);
      if (ivAudioPlayerRepeatMode == null) {
        break missingId;
      }

      // Example: if every view up to the repeat mode view is found but sb_audio_player_progress is
      // absent, id is set to R.id.sb_audio_player_progress. The break then skips the four text
      // lookups and the constructor, and the message names the seek bar's resource.
      id = R.id.sb_audio_player_progress;
      TimeIndicatorSeekBar sbAudioPlayerProgress = rootView.findViewById(R.id.sb_audio_player_progress);
      if (sbAudioPlayerProgress == null) {
        break missingId;
      }

      id = R.id.tv_audio_player_course_name;
      TextView tvAudioPlayerCourseName = rootView.findViewById(R.id.tv_audio_player_course_name);
      if (tvAudioPlayerCourseName == null) {
        break missingId;
      }

      id = R.id.tv_audio_player_lesson_name;
      TextView tvAudioPlayerLessonName = rootView.findViewById(R.id.tv_audio_player_lesson_name);
      if (tvAudioPlayerLessonName == null) {
        break missingId;
      }

      id = R.id.tv_audio_player_source;
      TextView tvAudioPlayerSource = rootView.findViewById(R.id.tv_audio_player_source);
      if (tvAudioPlayerSource == null) {
        break missingId;
      }

      id = R.id.tv_audio_player_valid_play_time;
      TextView tvAudioPlayerValidPlayTime = rootView.findViewById(R.id.tv_audio_player_valid_play_time);
      if (tvAudioPlayerValidPlayTime == null) {
        break missingId;
      }

      return new ActivityAudioPlayerBinding((CoordinatorLayout) rootView, ahakidTitleBar,
          coordinatorLayout, dataContainer, ivAudioCourseDetailShareGuideIcon,
          ivAudioPlayerCollection, ivAudioPlayerCover, ivAudioPlayerCoverFrame, ivAudioPlayerNext,
          ivAudioPlayerPlay, ivAudioPlayerPlayList, ivAudioPlayerPrevious, ivAudioPlayerRepeatMode,
          sbAudioPlayerProgress, tvAudioPlayerCourseName, tvAudioPlayerLessonName,
          tvAudioPlayerSource, tvAudioPlayerValidPlayTime);
    }
    // Only reached by a break. getResourceName supplies the package:id/name form of the missing ID
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
