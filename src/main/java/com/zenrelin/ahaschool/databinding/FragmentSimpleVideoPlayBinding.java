/*
 * Exposes the single SimplePlayVideoPlayer inside a LinearLayout root. Both inflate methods load
 * the layout and pass its root to bind, which finds the player by ID, throws a
 * NullPointerException naming the ID if it is absent, and otherwise stores root and player in a
 * new holder whose fields never change.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.videoplayer.SimplePlayVideoPlayer;

public final class FragmentSimpleVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimplePlayVideoPlayer videoPlayer;

  private FragmentSimpleVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull SimplePlayVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_simple_video_play, parent, false);
    // With attachToParent true the root joins parent only after inflation, so parent must be
    // non-null then; the inflate call itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id first lets the error path below report this exact ID if the lookup comes back
      // null.
      id = R.id.video_player;
      SimplePlayVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type fails with
      // ClassCastException even though the player was found.
      return new FragmentSimpleVideoPlayBinding((LinearLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
