/*
 * Holds typed references to the interactive web layout's views: a FrameLayout, a ScrollView with a
 * TextView, and a video player. inflate delegates to bind. bind casts the root, checks the four
 * required views in order, and either constructs the binding or throws a NullPointerException
 * naming the first missing id. getRoot() and dataContainer refer to the same root view.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.videoplayer.PlainVideoPlayer;

public final class ActivityInteractiveWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final FrameLayout flWebFramentContainer;

  /**
   * Found separately from tvWebLogconsole, since bind searches the whole tree and does not check
   * that the text view sits inside this scroll view.
   */
  @NonNull
  public final ScrollView svWebLogconsoleContainer;

  @NonNull
  public final TextView tvWebLogconsole;

  @NonNull
  public final PlainVideoPlayer videoPlayer;

  private ActivityInteractiveWebBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull FrameLayout flWebFramentContainer,
      @NonNull ScrollView svWebLogconsoleContainer, @NonNull TextView tvWebLogconsole,
      @NonNull PlainVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.flWebFramentContainer = flWebFramentContainer;
    this.svWebLogconsoleContainer = svWebLogconsoleContainer;
    this.tvWebLogconsole = tvWebLogconsole;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractiveWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractiveWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind, while a non-null parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.activity_interactive_web, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractiveWebBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a wrong root type throws ClassCastException rather than
    // the missing-id error.
    RelativeLayout dataContainer = (RelativeLayout) rootView;

    // Leaving the block early keeps the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.fl_web_frament_container;
      FrameLayout flWebFramentContainer = rootView.findViewById(id);
      if (flWebFramentContainer == null) {
        break missingId;
      }

      id = R.id.sv_web_logconsole_container;
      ScrollView svWebLogconsoleContainer = rootView.findViewById(id);
      if (svWebLogconsoleContainer == null) {
        break missingId;
      }

      id = R.id.tv_web_logconsole;
      TextView tvWebLogconsole = rootView.findViewById(id);
      if (tvWebLogconsole == null) {
        break missingId;
      }

      // The view found at this id must be a PlainVideoPlayer. If a different class uses the id,
      // the assignment fails with ClassCastException instead of a null check.
      id = R.id.video_player;
      PlainVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityInteractiveWebBinding((RelativeLayout) rootView, dataContainer,
          flWebFramentContainer, svWebLogconsoleContainer, tvWebLogconsole, videoPlayer);
    }
    // Turns the int id kept at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
