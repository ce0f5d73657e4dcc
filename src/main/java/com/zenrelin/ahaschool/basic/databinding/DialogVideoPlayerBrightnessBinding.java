/*
 * Inflates or wraps the dialog_video_player_brightness layout and holds typed references to its
 * progress bar and text view. Both inflate overloads end in bind. bind looks up the progress bar
 * and then the text by id, and throws naming the first id it cannot find. Otherwise it casts the
 * root to LinearLayout, which the layout's top element must be.
 */
package com.zenrelin.ahaschool.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.basic.R;

public final class DialogVideoPlayerBrightnessBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbVideoPlayerBrightnessProgressbar;

  @NonNull
  public final TextView tvVideoPlayerBrightness;

  private DialogVideoPlayerBrightnessBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbVideoPlayerBrightnessProgressbar,
      @NonNull TextView tvVideoPlayerBrightness) {
    this.rootView = rootView;
    this.pbVideoPlayerBrightnessProgressbar = pbVideoPlayerBrightnessProgressbar;
    this.tvVideoPlayerBrightness = tvVideoPlayerBrightness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPlayerBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, for callers that place the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPlayerBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below instead of by the inflater. parent is still
    // passed for layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_video_player_brightness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPlayerBrightnessBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Lookup order decides which id the exception names when both are missing: the progress bar
      // is checked before the text.
      id = R.id.pb_video_player_brightness_progressbar;
      ProgressBar pbVideoPlayerBrightnessProgressbar = (ProgressBar) rootView.findViewById(id);
      if (pbVideoPlayerBrightnessProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_video_player_brightness;
      TextView tvVideoPlayerBrightness = (TextView) rootView.findViewById(id);
      if (tvVideoPlayerBrightness == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view exception, if the root is not a
      // LinearLayout.
      return new DialogVideoPlayerBrightnessBinding((LinearLayout) rootView,
          pbVideoPlayerBrightnessProgressbar, tvVideoPlayerBrightness);
    }
    // Converts the failing int id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
