/*
 * Binds recycler_item_audio_story_subject_rect_rank_item, a ConstraintLayout root with six
 * required children: one OutLineConstraintLayout container, three ImageViews, an OutLineImageView
 * and a TextView. inflate creates the tree and passes it to bind, which checks the six IDs in a
 * fixed order. bind either builds the binding or throws a NullPointerException with the first
 * missing ID's resource name. The children match the rect item binding plus ivAudioStoryRank,
 * which is also required, so a layout without it fails to bind.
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
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class RecyclerItemAudioStorySubjectRectRankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clAudioStoryPicContainer;

  @NonNull
  public final ImageView ivAudioStoryCover;

  @NonNull
  public final ImageView ivAudioStoryListMembership;

  @NonNull
  public final OutLineImageView ivAudioStoryListPic;

  /**
   * Checked fifth in bind, after the picture and before the name. A missing rank view stops
   * binding even when every other view exists.
   */
  @NonNull
  public final ImageView ivAudioStoryRank;

  @NonNull
  public final TextView tvAudioStoryListName;

  /**
   * Private, with every argument non-null by construction, since bind calls it only after all six
   * lookups succeed.
   */
  private RecyclerItemAudioStorySubjectRectRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clAudioStoryPicContainer,
      @NonNull ImageView ivAudioStoryCover, @NonNull ImageView ivAudioStoryListMembership,
      @NonNull OutLineImageView ivAudioStoryListPic, @NonNull ImageView ivAudioStoryRank,
      @NonNull TextView tvAudioStoryListName) {
    this.rootView = rootView;
    this.clAudioStoryPicContainer = clAudioStoryPicContainer;
    this.ivAudioStoryCover = ivAudioStoryCover;
    this.ivAudioStoryListMembership = ivAudioStoryListMembership;
    this.ivAudioStoryListPic = ivAudioStoryListPic;
    this.ivAudioStoryRank = ivAudioStoryRank;
    this.tvAudioStoryListName = tvAudioStoryListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAudioStorySubjectRectRankItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAudioStorySubjectRectRankItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, which bind needs. parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.recycler_item_audio_story_subject_rect_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAudioStorySubjectRectRankItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each findViewById, so after a break it holds the ID that failed. For
    // example, with the cover and rank views both absent, iv_audio_story_cover is reported,
    // because it is checked second and rank fifth.
    missingId: {
      id = R.id.cl_audio_story_pic_container;
      OutLineConstraintLayout clAudioStoryPicContainer = rootView.findViewById(id);
      if (clAudioStoryPicContainer == null) {
        break missingId;
      }

      id = R.id.iv_audio_story_cover;
      ImageView ivAudioStoryCover = rootView.findViewById(id);
      if (ivAudioStoryCover == null) {
        break missingId;
      }

      id = R.id.iv_audio_story_list_membership;
      ImageView ivAudioStoryListMembership = rootView.findViewById(id);
      if (ivAudioStoryListMembership == null) {
        break missingId;
      }

      id = R.id.iv_audio_story_list_pic;
      OutLineImageView ivAudioStoryListPic = rootView.findViewById(id);
      if (ivAudioStoryListPic == null) {
        break missingId;
      }

      id = R.id.iv_audio_story_rank;
      ImageView ivAudioStoryRank = rootView.findViewById(id);
      if (ivAudioStoryRank == null) {
        break missingId;
      }

      id = R.id.tv_audio_story_list_name;
      TextView tvAudioStoryListName = rootView.findViewById(id);
      if (tvAudioStoryListName == null) {
        break missingId;
      }

      return new RecyclerItemAudioStorySubjectRectRankItemBinding((ConstraintLayout) rootView,
          clAudioStoryPicContainer, ivAudioStoryCover, ivAudioStoryListMembership,
          ivAudioStoryListPic, ivAudioStoryRank, tvAudioStoryListName);
    }
    // getResourceName yields the full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
