/*
 * Inflates or wraps the recycler_item_sleep_audio_course_list layout, an OutLineConstraintLayout
 * root with one ImageView and one TextView. inflate routes through bind, which looks up the
 * picture before the name and builds the holder only when both exist. Otherwise it throws naming
 * the first missing ID. getRoot returns the root typed as OutLineConstraintLayout.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

public final class RecyclerItemSleepAudioCourseListBinding implements ViewBinding {
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final ImageView ivSleepAudioListPic;

  @NonNull
  public final TextView tvSleepAudioListName;

  private RecyclerItemSleepAudioCourseListBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull ImageView ivSleepAudioListPic, @NonNull TextView tvSleepAudioListName) {
    this.rootView = rootView;
    this.ivSleepAudioListPic = ivSleepAudioListPic;
    this.tvSleepAudioListName = tvSleepAudioListName;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSleepAudioCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSleepAudioCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is added below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_sleep_audio_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSleepAudioCourseListBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_sleep_audio_list_pic;
      ImageView ivSleepAudioListPic = rootView.findViewById(id);
      if (ivSleepAudioListPic == null) {
        break missingId;
      }

      // Reached only after the picture is found, so a missing name view is reported only when the
      // picture exists.
      id = R.id.tv_sleep_audio_list_name;
      TextView tvSleepAudioListName = rootView.findViewById(id);
      if (tvSleepAudioListName == null) {
        break missingId;
      }

      // The root must be an OutLineConstraintLayout, or this cast throws ClassCastException.
      return new RecyclerItemSleepAudioCourseListBinding((OutLineConstraintLayout) rootView,
          ivSleepAudioListPic, tvSleepAudioListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
