/*
 * Binds the dialog_sleep_audio_play_timer layout, a LinearLayout holding a RecyclerView and a
 * title text view. The inflate overloads inflate the layout and pass the root to bind, which
 * requires both children. If either is missing, bind throws with its resource name.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class DialogSleepAudioPlayTimerBinding implements ViewBinding {
  /**
   * Returned by getRoot; set once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSleepAudioTimerTitle;

  /**
   * Private; bind is the only caller, with both views already found.
   */
  private DialogSleepAudioPlayTimerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSleepAudioTimerTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvSleepAudioTimerTitle = tvSleepAudioTimerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSleepAudioPlayTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSleepAudioPlayTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so inflate returns the inflated root for bind.
    View root = inflater.inflate(R.layout.dialog_sleep_audio_play_timer, parent, false);
    if (attachToParent) {
      // A null parent here fails when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSleepAudioPlayTimerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // Looked up first, so if both children are missing the error names recycler_view.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_sleep_audio_timer_title;
      TextView tvSleepAudioTimerTitle = rootView.findViewById(id);
      if (tvSleepAudioTimerTitle == null) {
        break missingId;
      }

      // The cast throws unless the root is a LinearLayout.
      return new DialogSleepAudioPlayTimerBinding((LinearLayout) rootView, recyclerView,
          tvSleepAudioTimerTitle);
    }
    // Resolves the first failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
