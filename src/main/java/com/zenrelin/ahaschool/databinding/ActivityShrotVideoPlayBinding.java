/*
 * Binds the short video play screen's layout to typed views. inflate builds
 * activity_shrot_video_play and passes its root to bind. bind looks up twelve required children by
 * ID in a fixed order, stops at the first one missing and throws with that ID's resource name. The
 * root RelativeLayout is also exposed as dataContainer, so getRoot and dataContainer return the
 * same view. All fields are final and set once in the private constructor.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;
import com.zenrelin.ahaschool.view.widget.videoplayer.NewShortVideoPlayer;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityShrotVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AhakidTitleBar ahakidTitleBar;

  @NonNull
  public final OutLineConstraintLayout clShortVideoPlayContainer;

  /**
   * Not a separate child: bind assigns the root view here, so this field aliases rootView.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final OutLineImageView ivShortVideoCollectionIcon;

  @NonNull
  public final ImageView ivShortVideoListThumbIcon;

  @NonNull
  public final OutLineImageView ivShortVideoShare;

  @NonNull
  public final OutLineLinearLayout llShortVideoThumbContainer;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView tvShortVideoPlayCollect;

  @NonNull
  public final OutLineTextView tvShortVideoPlayOffline;

  @NonNull
  public final TextView tvShortVideoPlayTitle;

  @NonNull
  public final TextView tvShortVideoThumbCount;

  @NonNull
  public final NewShortVideoPlayer videoPlayer;

  /**
   * Only bind calls this, after every lookup succeeded, so each field it sets is non-null.
   */
  private ActivityShrotVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull AhakidTitleBar ahakidTitleBar,
      @NonNull OutLineConstraintLayout clShortVideoPlayContainer,
      @NonNull RelativeLayout dataContainer, @NonNull OutLineImageView ivShortVideoCollectionIcon,
      @NonNull ImageView ivShortVideoListThumbIcon,
      @NonNull OutLineImageView ivShortVideoShare,
      @NonNull OutLineLinearLayout llShortVideoThumbContainer,
      @NonNull SwipeRecyclerView recyclerView, @NonNull TextView tvShortVideoPlayCollect,
      @NonNull OutLineTextView tvShortVideoPlayOffline,
      @NonNull TextView tvShortVideoPlayTitle, @NonNull TextView tvShortVideoThumbCount,
      @NonNull NewShortVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.ahakidTitleBar = ahakidTitleBar;
    this.clShortVideoPlayContainer = clShortVideoPlayContainer;
    this.dataContainer = dataContainer;
    this.ivShortVideoCollectionIcon = ivShortVideoCollectionIcon;
    this.ivShortVideoListThumbIcon = ivShortVideoListThumbIcon;
    this.ivShortVideoShare = ivShortVideoShare;
    this.llShortVideoThumbContainer = llShortVideoThumbContainer;
    this.recyclerView = recyclerView;
    this.tvShortVideoPlayCollect = tvShortVideoPlayCollect;
    this.tvShortVideoPlayOffline = tvShortVideoPlayOffline;
    this.tvShortVideoPlayTitle = tvShortVideoPlayTitle;
    this.tvShortVideoThumbCount = tvShortVideoThumbCount;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShrotVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShrotVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's result the layout root. Attaching is done separately below, so
    // bind searches that root and not the parent.
    View root = inflater.inflate(R.layout.activity_shrot_video_play, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShrotVideoPlayBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that was not found.
    int id;
    // Any null lookup breaks to the error path. The return inside is reached only when all twelve
    // views exist.
    missingId: {
      id = R.id.ahakid_title_bar;
      // findViewById is generic, so this assignment casts the result. A view of another class
      // under this ID throws ClassCastException instead of taking the break.
      AhakidTitleBar ahakidTitleBar = rootView.findViewById(id);
      if (ahakidTitleBar == null) {
        break missingId;
      }

      id = R.id.cl_short_video_play_container;
      OutLineConstraintLayout clShortVideoPlayContainer = rootView.findViewById(id);
      if (clShortVideoPlayContainer == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, and the cast throws ClassCastException if
      // the root is not a RelativeLayout. Because no id is assigned here, an exception at this
      // step is not reported through the missing-ID message.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.iv_short_video_collection_icon;
      OutLineImageView ivShortVideoCollectionIcon = rootView.findViewById(id);
      if (ivShortVideoCollectionIcon == null) {
        break missingId;
      }

      id = R.id.iv_short_video_list_thumb_icon;
      ImageView ivShortVideoListThumbIcon = rootView.findViewById(id);
      if (ivShortVideoListThumbIcon == null) {
        break missingId;
      }

      id = R.id.iv_short_video_share;
      OutLineImageView ivShortVideoShare = rootView.findViewById(id);
      if (ivShortVideoShare == null) {
        break missingId;
      }

      id = R.id.ll_short_video_thumb_container;
      OutLineLinearLayout llShortVideoThumbContainer = rootView.findViewById(id);
      if (llShortVideoThumbContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_short_video_play_collect;
      TextView tvShortVideoPlayCollect = rootView.findViewById(id);
      if (tvShortVideoPlayCollect == null) {
        break missingId;
      }

      id = R.id.tv_short_video_play_offline;
      OutLineTextView tvShortVideoPlayOffline = rootView.findViewById(id);
      if (tvShortVideoPlayOffline == null) {
        break missingId;
      }

      id = R.id.tv_short_video_play_title;
      TextView tvShortVideoPlayTitle = rootView.findViewById(id);
      if (tvShortVideoPlayTitle == null) {
        break missingId;
      }

      id = R.id.tv_short_video_thumb_count;
      TextView tvShortVideoThumbCount = rootView.findViewById(id);
      if (tvShortVideoThumbCount == null) {
        break missingId;
      }

      id = R.id.video_player;
      NewShortVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Three are TextViews and two are
      // OutLineImageViews, so swapping views of the same type still compiles but binds the wrong
      // views.
      return new ActivityShrotVideoPlayBinding((RelativeLayout) rootView, ahakidTitleBar,
          clShortVideoPlayContainer, dataContainer, ivShortVideoCollectionIcon,
          ivShortVideoListThumbIcon, ivShortVideoShare, llShortVideoThumbContainer, recyclerView,
          tvShortVideoPlayCollect, tvShortVideoPlayOffline, tvShortVideoPlayTitle,
          tvShortVideoThumbCount, videoPlayer);
    }
    // For example, if tv_short_video_play_title is absent, id still holds that ID here and the
    // message ends with id/tv_short_video_play_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
