/*
 * Wraps a list row whose LinearLayout root holds one ImageView and three TextViews. Both inflate
 * overloads end in bind, which finds the four views by id in field order and either builds the
 * binding or throws, naming the first one that is absent.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class RecyclerItemAudioCourseDetailLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudioPlayListPlaying;

  @NonNull
  public final TextView tvAudioPlayListDuration;

  @NonNull
  public final TextView tvAudioPlayListTitle;

  @NonNull
  public final TextView tvAudioPlayListTry;

  /**
   * Private, so bind is the only caller and every argument reaching it has passed a null check.
   */
  private RecyclerItemAudioCourseDetailLessonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAudioPlayListPlaying, @NonNull TextView tvAudioPlayListDuration,
      @NonNull TextView tvAudioPlayListTitle, @NonNull TextView tvAudioPlayListTry) {
    this.rootView = rootView;
    this.ivAudioPlayListPlaying = ivAudioPlayListPlaying;
    this.tvAudioPlayListDuration = tvAudioPlayListDuration;
    this.tvAudioPlayListTitle = tvAudioPlayListTitle;
    this.tvAudioPlayListTry = tvAudioPlayListTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAudioCourseDetailLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAudioCourseDetailLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches the root. Attachment is done
    // next only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_audio_course_detail_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAudioCourseDetailLessonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order decides the message: if tv_audio_play_list_duration and tv_audio_play_list_try are
    // both absent, the break happens at duration and try is never searched.
    missingId: {
      ImageView ivAudioPlayListPlaying = rootView.findViewById(R.id.iv_audio_play_list_playing);
      if (ivAudioPlayListPlaying == null) {
        id = R.id.iv_audio_play_list_playing;
        break missingId;
      }
      TextView tvAudioPlayListDuration = rootView.findViewById(R.id.tv_audio_play_list_duration);
      if (tvAudioPlayListDuration == null) {
        id = R.id.tv_audio_play_list_duration;
        break missingId;
      }
      TextView tvAudioPlayListTitle = rootView.findViewById(R.id.tv_audio_play_list_title);
      if (tvAudioPlayListTitle == null) {
        id = R.id.tv_audio_play_list_title;
        break missingId;
      }
      TextView tvAudioPlayListTry = rootView.findViewById(R.id.tv_audio_play_list_try);
      if (tvAudioPlayListTry == null) {
        id = R.id.tv_audio_play_list_try;
        break missingId;
      }
      // All four views were found; the unchecked cast means a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view exception.
      return new RecyclerItemAudioCourseDetailLessonBinding((LinearLayout) rootView,
          ivAudioPlayListPlaying, tvAudioPlayListDuration, tvAudioPlayListTitle, tvAudioPlayListTry);
    }
    // getResourceName expands the recorded id, so the message ends in a name like
    // id/tv_audio_play_list_title rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
