/*
 * Inflates or wraps the dialog_video_player_progress layout and holds typed references to its tip
 * image, duration progress bar, and current-position and duration texts. The inflate overloads
 * build the view tree and pass it to bind. bind checks the four ids in a fixed order. When every
 * view is found it casts the root to LinearLayout and builds the binding. Otherwise it throws a
 * NullPointerException naming the first id that was missing. Callers can use the public fields
 * directly because construction only succeeds when all of them are non-null.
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

public final class DialogVideoPlayerProgressBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as LinearLayout instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoPlayerProgressDurationImageTip;

  @NonNull
  public final ProgressBar pbVideoPlayerProgressDurationProgressbar;

  @NonNull
  public final TextView tvVideoPlayerProgressCurrent;

  @NonNull
  public final TextView tvVideoPlayerProgressDuration;

  private DialogVideoPlayerProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideoPlayerProgressDurationImageTip,
      @NonNull ProgressBar pbVideoPlayerProgressDurationProgressbar,
      @NonNull TextView tvVideoPlayerProgressCurrent,
      @NonNull TextView tvVideoPlayerProgressDuration) {
    this.rootView = rootView;
    this.ivVideoPlayerProgressDurationImageTip = ivVideoPlayerProgressDurationImageTip;
    this.pbVideoPlayerProgressDurationProgressbar = pbVideoPlayerProgressDurationProgressbar;
    this.tvVideoPlayerProgressCurrent = tvVideoPlayerProgressCurrent;
    this.tvVideoPlayerProgressDuration = tvVideoPlayerProgressDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPlayerProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPlayerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; addView below does it. A null parent with
    // attachToParent true would make addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_video_player_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPlayerProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // id is overwritten before every lookup so the exception can name the failing one. For
      // example, if only the current-position text is missing, the first two lookups succeed and
      // id is left at R.id.tv_video_player_progress_current.
      id = R.id.iv_video_player_progress_duration_image_tip;
      // A view with this id but of a different class makes the cast throw ClassCastException
      // instead of reaching the null check.
      ImageView ivVideoPlayerProgressDurationImageTip = (ImageView) rootView.findViewById(id);
      if (ivVideoPlayerProgressDurationImageTip == null) {
        break missingId;
      }

      id = R.id.pb_video_player_progress_duration_progressbar;
      ProgressBar pbVideoPlayerProgressDurationProgressbar = (ProgressBar) rootView.findViewById(id);
      if (pbVideoPlayerProgressDurationProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_video_player_progress_current;
      TextView tvVideoPlayerProgressCurrent = (TextView) rootView.findViewById(id);
      if (tvVideoPlayerProgressCurrent == null) {
        break missingId;
      }

      id = R.id.tv_video_player_progress_duration;
      TextView tvVideoPlayerProgressDuration = (TextView) rootView.findViewById(id);
      if (tvVideoPlayerProgressDuration == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views; the root must be a LinearLayout
      // or this cast fails.
      return new DialogVideoPlayerProgressBinding((LinearLayout) rootView,
          ivVideoPlayerProgressDurationImageTip, pbVideoPlayerProgressDurationProgressbar,
          tvVideoPlayerProgressCurrent, tvVideoPlayerProgressDuration);
    }
    // Resolves the remembered int id to its package:type/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
