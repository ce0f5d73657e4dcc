/*
 * Gives typed access to the image and two text views of the recycler_item_sleep_audio_play_timer
 * layout, whose root is a ConstraintLayout. inflate creates the layout and passes it to bind. bind
 * looks up the three children in a fixed order and returns a binding only when all of them are
 * present.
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

public final class RecyclerItemSleepAudioPlayTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSleepAudioPlayTimer;

  @NonNull
  public final TextView tvSleepAudioPlayCountdown;

  @NonNull
  public final TextView tvSleepAudioPlayTimer;

  /**
   * Only bind calls this, and only after all three lookups returned a view.
   */
  private RecyclerItemSleepAudioPlayTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSleepAudioPlayTimer,
      @NonNull TextView tvSleepAudioPlayCountdown, @NonNull TextView tvSleepAudioPlayTimer) {
    this.rootView = rootView;
    this.ivSleepAudioPlayTimer = ivSleepAudioPlayTimer;
    this.tvSleepAudioPlayCountdown = tvSleepAudioPlayCountdown;
    this.tvSleepAudioPlayTimer = tvSleepAudioPlayTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSleepAudioPlayTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSleepAudioPlayTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the parent shape the root's layout params
    // without adding the view yet.
    View root = inflater.inflate(R.layout.recycler_item_sleep_audio_play_timer, parent, false);
    // Adds the view only on request, and a parent must then be given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSleepAudioPlayTimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out with id still set to that view's id. A missing
    // countdown text, for instance, is reported as tv_sleep_audio_play_countdown even though the
    // image was found.
    missingId: {
      id = R.id.iv_sleep_audio_play_timer;
      ImageView ivSleepAudioPlayTimer = rootView.findViewById(id);
      if (ivSleepAudioPlayTimer == null) {
        break missingId;
      }

      id = R.id.tv_sleep_audio_play_countdown;
      TextView tvSleepAudioPlayCountdown = rootView.findViewById(id);
      if (tvSleepAudioPlayCountdown == null) {
        break missingId;
      }

      id = R.id.tv_sleep_audio_play_timer;
      TextView tvSleepAudioPlayTimer = rootView.findViewById(id);
      if (tvSleepAudioPlayTimer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new RecyclerItemSleepAudioPlayTimerBinding((ConstraintLayout) rootView,
          ivSleepAudioPlayTimer, tvSleepAudioPlayCountdown, tvSleepAudioPlayTimer);
    }
    // Builds the error text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
