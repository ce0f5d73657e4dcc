/*
 * Binds the home module 12 layout: an OutLineConstraintLayout root holding four containers, image
 * and text views, a PlainVideoPlayer and a nested item layout. The inflate methods create the
 * layout and hand it to bind. bind looks up thirteen children in a fixed order and stops at the
 * first absent one. The nested include is not stored as a view but wrapped in its own
 * RecyclerItemHomeModule6Binding, so its children are reached through includeCampContainer.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.view.widget.videoplayer.PlainVideoPlayer;

public final class IncludeHomeModule12Binding implements ViewBinding {
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clCourseContainer;

  @NonNull
  public final OutLineConstraintLayout clCourseListPicContainer;

  @NonNull
  public final OutLineConstraintLayout clTrainingContainer;

  @NonNull
  public final OutLineConstraintLayout clVideoContainer;

  /**
   * Holds the binding of the included item layout rather than the included view; its root is the
   * view found under include_camp_container.
   */
  @NonNull
  public final RecyclerItemHomeModule6Binding includeCampContainer;

  @NonNull
  public final ImageView ivBgPic;

  @NonNull
  public final ImageView ivCourseCorner;

  @NonNull
  public final ImageView ivCourseListPic;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final TextView tvCourseListName;

  @NonNull
  public final TextView tvEpisodeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final PlainVideoPlayer videoPlayer;

  private IncludeHomeModule12Binding(@NonNull OutLineConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clCourseContainer,
      @NonNull OutLineConstraintLayout clCourseListPicContainer,
      @NonNull OutLineConstraintLayout clTrainingContainer,
      @NonNull OutLineConstraintLayout clVideoContainer,
      @NonNull RecyclerItemHomeModule6Binding includeCampContainer, @NonNull ImageView ivBgPic,
      @NonNull ImageView ivCourseCorner, @NonNull ImageView ivCourseListPic,
      @NonNull ImageView placeholder, @NonNull TextView tvCourseListName,
      @NonNull TextView tvEpisodeCount, @NonNull TextView tvName,
      @NonNull PlainVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.clCourseContainer = clCourseContainer;
    this.clCourseListPicContainer = clCourseListPicContainer;
    this.clTrainingContainer = clTrainingContainer;
    this.clVideoContainer = clVideoContainer;
    this.includeCampContainer = includeCampContainer;
    this.ivBgPic = ivBgPic;
    this.ivCourseCorner = ivCourseCorner;
    this.ivCourseListPic = ivCourseListPic;
    this.placeholder = placeholder;
    this.tvCourseListName = tvCourseListName;
    this.tvEpisodeCount = tvEpisodeCount;
    this.tvName = tvName;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeModule12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeModule12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent=true requires a non-null parent, because attaching is done by addView after
    // inflation, not by the inflater.
    View root = inflater.inflate(R.layout.include_home_module_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeModule12Binding bind(@NonNull View rootView) {
    // id is set before each lookup and left at the failing one on break, and the code after the
    // block turns it into a resource name. Lookup order decides what gets reported: if tv_name and
    // video_player are both missing, only tv_name appears in the message.
    int id;
    missingId: {
      id = R.id.cl_course_container;
      OutLineConstraintLayout clCourseContainer = rootView.findViewById(id);
      if (clCourseContainer == null) {
        break missingId;
      }

      id = R.id.cl_course_list_pic_container;
      OutLineConstraintLayout clCourseListPicContainer = rootView.findViewById(id);
      if (clCourseListPicContainer == null) {
        break missingId;
      }

      id = R.id.cl_training_container;
      OutLineConstraintLayout clTrainingContainer = rootView.findViewById(id);
      if (clTrainingContainer == null) {
        break missingId;
      }

      id = R.id.cl_video_container;
      OutLineConstraintLayout clVideoContainer = rootView.findViewById(id);
      if (clVideoContainer == null) {
        break missingId;
      }

      id = R.id.include_camp_container;
      // The included view is found as a plain View because its type belongs to the nested binding,
      // whose bind then resolves that layout's own children.
      View includeCampContainer = rootView.findViewById(id);
      if (includeCampContainer == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so if it throws, that happens before
      // the lookups for iv_bg_pic and later ids.
      RecyclerItemHomeModule6Binding binding_includeCampContainer = RecyclerItemHomeModule6Binding.bind(includeCampContainer);

      id = R.id.iv_bg_pic;
      ImageView ivBgPic = rootView.findViewById(id);
      if (ivBgPic == null) {
        break missingId;
      }

      id = R.id.iv_course_corner;
      ImageView ivCourseCorner = rootView.findViewById(id);
      if (ivCourseCorner == null) {
        break missingId;
      }

      id = R.id.iv_course_list_pic;
      ImageView ivCourseListPic = rootView.findViewById(id);
      if (ivCourseListPic == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.tv_course_list_name;
      TextView tvCourseListName = rootView.findViewById(id);
      if (tvCourseListName == null) {
        break missingId;
      }

      id = R.id.tv_episode_count;
      TextView tvEpisodeCount = rootView.findViewById(id);
      if (tvEpisodeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.video_player;
      // The assignment casts the found view to PlainVideoPlayer; a view of another type under this
      // id throws ClassCastException.
      PlainVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The constructor gets the nested binding, not the raw included view, in the
      // includeCampContainer slot.
      return new IncludeHomeModule12Binding((OutLineConstraintLayout) rootView,
          clCourseContainer, clCourseListPicContainer, clTrainingContainer, clVideoContainer,
          binding_includeCampContainer, ivBgPic, ivCourseCorner, ivCourseListPic, placeholder,
          tvCourseListName, tvEpisodeCount, tvName, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
