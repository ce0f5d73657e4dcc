/*
 * Inflates or wraps the dialog_video_player_volume layout and holds typed references to its tip
 * image, progress bar and volume text. Both inflate overloads delegate to bind. bind checks the
 * image, the progress bar and the text by id in that order, and throws naming the first id that is
 * absent. When all three are present, it casts the root to LinearLayout and stores everything in
 * the final fields.
 */
package com.zenrelin.ahaschool.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.basic.R;

public final class DialogVideoPlayerVolumeBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which narrows the type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoPlayerVolumeImageTip;

  @NonNull
  public final ProgressBar pbVideoPlayerVolumeProgressbar;

  @NonNull
  public final TextView tvVideoPlayerVolume;

  private DialogVideoPlayerVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideoPlayerVolumeImageTip,
      @NonNull ProgressBar pbVideoPlayerVolumeProgressbar,
      @NonNull TextView tvVideoPlayerVolume) {
    this.rootView = rootView;
    this.ivVideoPlayerVolumeImageTip = ivVideoPlayerVolumeImageTip;
    this.pbVideoPlayerVolumeProgressbar = pbVideoPlayerVolumeProgressbar;
    this.tvVideoPlayerVolume = tvVideoPlayerVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPlayerVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching; the caller adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPlayerVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_video_player_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPlayerVolumeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // id records each id before its lookup; if only the progress bar is missing, the exception
      // names R.id.pb_video_player_volume_progressbar.
      id = R.id.iv_video_player_volume_image_tip;
      // A matching id on a view of another class fails this cast with ClassCastException rather
      // than the missing-view path.
      ImageView ivVideoPlayerVolumeImageTip = (ImageView) rootView.findViewById(id);
      if (ivVideoPlayerVolumeImageTip == null) {
        break missingId;
      }

      id = R.id.pb_video_player_volume_progressbar;
      ProgressBar pbVideoPlayerVolumeProgressbar = (ProgressBar) rootView.findViewById(id);
      if (pbVideoPlayerVolumeProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_video_player_volume;
      TextView tvVideoPlayerVolume = (TextView) rootView.findViewById(id);
      if (tvVideoPlayerVolume == null) {
        break missingId;
      }

      // Runs only once all three views are found; the root cast fails if the layout's top element
      // is not a LinearLayout.
      return new DialogVideoPlayerVolumeBinding((LinearLayout) rootView,
          ivVideoPlayerVolumeImageTip, pbVideoPlayerVolumeProgressbar, tvVideoPlayerVolume);
    }
    // Turns the failing int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
