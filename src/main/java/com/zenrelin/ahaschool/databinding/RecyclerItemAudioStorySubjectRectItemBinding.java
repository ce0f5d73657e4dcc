/*
 * Binds recycler_item_audio_story_subject_rect_item: a ConstraintLayout root with one
 * OutLineConstraintLayout container, two ImageViews, an OutLineImageView and a TextView. Both
 * inflate overloads lead to bind, which fetches the five children by ID. It returns a binding
 * holding them with the root, or throws a NullPointerException naming the first ID it could not
 * find. It shares child IDs with the circle item binding, but has ivAudioStoryCover where that one
 * has a second container.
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

public final class RecyclerItemAudioStorySubjectRectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clAudioStoryPicContainer;

  /**
   * Looked up second, between the container and ivAudioStoryListMembership. It is named in the
   * error if the container exists but this view does not.
   */
  @NonNull
  public final ImageView ivAudioStoryCover;

  @NonNull
  public final ImageView ivAudioStoryListMembership;

  @NonNull
  public final OutLineImageView ivAudioStoryListPic;

  @NonNull
  public final TextView tvAudioStoryListName;

  private RecyclerItemAudioStorySubjectRectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clAudioStoryPicContainer,
      @NonNull ImageView ivAudioStoryCover, @NonNull ImageView ivAudioStoryListMembership,
      @NonNull OutLineImageView ivAudioStoryListPic, @NonNull TextView tvAudioStoryListName) {
    this.rootView = rootView;
    this.clAudioStoryPicContainer = clAudioStoryPicContainer;
    this.ivAudioStoryCover = ivAudioStoryCover;
    this.ivAudioStoryListMembership = ivAudioStoryListMembership;
    this.ivAudioStoryListPic = ivAudioStoryListPic;
    this.tvAudioStoryListName = tvAudioStoryListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAudioStorySubjectRectItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAudioStorySubjectRectItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_audio_story_subject_rect_item, parent, false);
    // Attaching goes through addView after inflation rather than through the inflater, and it
    // needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAudioStorySubjectRectItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The block is labelled so that a failed lookup can leave it with break. id then still holds
    // the ID of that lookup, which getResourceName turns into text.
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

      id = R.id.tv_audio_story_list_name;
      TextView tvAudioStoryListName = rootView.findViewById(id);
      if (tvAudioStoryListName == null) {
        break missingId;
      }

      // The root cast is last, so a root of another class throws ClassCastException only after all
      // five children were found.
      return new RecyclerItemAudioStorySubjectRectItemBinding((ConstraintLayout) rootView,
          clAudioStoryPicContainer, ivAudioStoryCover, ivAudioStoryListMembership,
          ivAudioStoryListPic, tvAudioStoryListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
