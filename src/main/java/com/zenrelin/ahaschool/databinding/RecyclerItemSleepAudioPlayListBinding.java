/*
 * Gives typed access to the five child views of the recycler_item_sleep_audio_play_list layout and
 * to its ConstraintLayout root. Both inflate methods create the layout and then delegate to bind,
 * and bind can also be called on a view already inflated from the same layout. bind finds every
 * child before it constructs anything, so a binding object exists only when all five views were
 * found. The fields are final, so one binding stays tied to one inflated view tree.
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

public final class RecyclerItemSleepAudioPlayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineImageView ivSleepAudioPlayList;

  @NonNull
  public final ImageView ivSleepAudioPlayListPlaying;

  @NonNull
  public final TextView tvSleepAudioPlayListDuration;

  @NonNull
  public final TextView tvSleepAudioPlayListTitle;

  @NonNull
  public final TextView tvSleepAudioPlayListWatchNum;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private RecyclerItemSleepAudioPlayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineImageView ivSleepAudioPlayList,
      @NonNull ImageView ivSleepAudioPlayListPlaying,
      @NonNull TextView tvSleepAudioPlayListDuration, @NonNull TextView tvSleepAudioPlayListTitle,
      @NonNull TextView tvSleepAudioPlayListWatchNum) {
    this.rootView = rootView;
    this.ivSleepAudioPlayList = ivSleepAudioPlayList;
    this.ivSleepAudioPlayListPlaying = ivSleepAudioPlayListPlaying;
    this.tvSleepAudioPlayListDuration = tvSleepAudioPlayListDuration;
    this.tvSleepAudioPlayListTitle = tvSleepAudioPlayListTitle;
    this.tvSleepAudioPlayListWatchNum = tvSleepAudioPlayListWatchNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view of the layout, the one a caller adds to a container or hands to a list
    // holder.
    return rootView;
  }

  @NonNull
  public static RecyclerItemSleepAudioPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; attachToParent false keeps
    // the null parent from being used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSleepAudioPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout params
    // for the root, and any attaching is done on the next step.
    View root = inflater.inflate(R.layout.recycler_item_sleep_audio_play_list, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSleepAudioPlayListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming the
    // first missing view. For example, if the play-list image is found but the playing icon is
    // not, the error reports iv_sleep_audio_play_list_playing.
    missingId: {
      id = R.id.iv_sleep_audio_play_list;
      // findViewById searches the root and its descendants. A found view of the wrong class throws
      // ClassCastException here instead of breaking out.
      OutLineImageView ivSleepAudioPlayList = rootView.findViewById(id);
      if (ivSleepAudioPlayList == null) {
        break missingId;
      }

      id = R.id.iv_sleep_audio_play_list_playing;
      ImageView ivSleepAudioPlayListPlaying = rootView.findViewById(id);
      if (ivSleepAudioPlayListPlaying == null) {
        break missingId;
      }

      id = R.id.tv_sleep_audio_play_list_duration;
      TextView tvSleepAudioPlayListDuration = rootView.findViewById(id);
      if (tvSleepAudioPlayListDuration == null) {
        break missingId;
      }

      id = R.id.tv_sleep_audio_play_list_title;
      TextView tvSleepAudioPlayListTitle = rootView.findViewById(id);
      if (tvSleepAudioPlayListTitle == null) {
        break missingId;
      }

      id = R.id.tv_sleep_audio_play_list_watch_num;
      TextView tvSleepAudioPlayListWatchNum = rootView.findViewById(id);
      if (tvSleepAudioPlayListWatchNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new RecyclerItemSleepAudioPlayListBinding((ConstraintLayout) rootView,
          ivSleepAudioPlayList, ivSleepAudioPlayListPlaying, tvSleepAudioPlayListDuration,
          tvSleepAudioPlayListTitle, tvSleepAudioPlayListWatchNum);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
