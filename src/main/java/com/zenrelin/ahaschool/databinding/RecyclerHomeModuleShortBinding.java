/*
 * Wraps a list item layout with a FrameLayout root that holds an OutLineConstraintLayout
 * container, a placeholder ImageView, a name TextView and a PlainVideoPlayer. inflate builds the
 * view tree and hands it to bind. bind resolves the four children by id and throws on the first
 * one that is absent, so a returned binding always has all four.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.view.widget.videoplayer.PlainVideoPlayer;

public final class RecyclerHomeModuleShortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clContainer;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final PlainVideoPlayer videoPlayer;

  private RecyclerHomeModuleShortBinding(@NonNull FrameLayout rootView,
      @NonNull OutLineConstraintLayout clContainer, @NonNull ImageView placeholder,
      @NonNull TextView tvName, @NonNull PlainVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.placeholder = placeholder;
    this.tvName = tvName;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomeModuleShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeModuleShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_home_module_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeModuleShortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss, so only one id is ever reported. For
    // example, if placeholder and tv_name were both absent, id ends as R.id.placeholder and
    // tv_name is never searched.
    missingId: {
      OutLineConstraintLayout clContainer = rootView.findViewById(R.id.cl_container);
      if (clContainer == null) {
        id = R.id.cl_container;
        break missingId;
      }
      ImageView placeholder = rootView.findViewById(R.id.placeholder);
      if (placeholder == null) {
        id = R.id.placeholder;
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      PlainVideoPlayer videoPlayer = rootView.findViewById(R.id.video_player);
      if (videoPlayer == null) {
        id = R.id.video_player;
        break missingId;
      }
      // Reached only when all four lookups succeeded; the root cast is unchecked, so a root of
      // another type fails here with ClassCastException.
      return new RecyclerHomeModuleShortBinding((FrameLayout) rootView, clContainer, placeholder,
          tvName, videoPlayer);
    }
    // getResourceName expands the recorded id to a package:id/entry style name, for example one
    // ending in id/cl_container when the container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
