/*
 * Binds recycler_item_audio_story_subject_circle_item, whose ConstraintLayout root holds two
 * OutLineConstraintLayout containers, two image views and a TextView. bind checks five IDs in a
 * fixed order and stops at the first one absent, reporting its resource name in a
 * NullPointerException. Only when all five are found does it cast the root and build the binding.
 * The fields are final, so a binding keeps pointing at the same views for as long as it lives.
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

public final class RecyclerItemAudioStorySubjectCircleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both containers have the OutLineConstraintLayout type, so bind tells them apart only by their
   * IDs.
   */
  @NonNull
  public final OutLineConstraintLayout clAudioStoryPicBgContainer;

  @NonNull
  public final OutLineConstraintLayout clAudioStoryPicContainer;

  @NonNull
  public final ImageView ivAudioStoryListMembership;

  /**
   * Typed as OutLineImageView, while ivAudioStoryListMembership is a plain ImageView. bind's
   * lookups use these same types, so the layout must declare matching classes at each ID or a
   * ClassCastException follows.
   */
  @NonNull
  public final OutLineImageView ivAudioStoryListPic;

  @NonNull
  public final TextView tvAudioStoryListName;

  private RecyclerItemAudioStorySubjectCircleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clAudioStoryPicBgContainer,
      @NonNull OutLineConstraintLayout clAudioStoryPicContainer,
      @NonNull ImageView ivAudioStoryListMembership, @NonNull OutLineImageView ivAudioStoryListPic,
      @NonNull TextView tvAudioStoryListName) {
    this.rootView = rootView;
    this.clAudioStoryPicBgContainer = clAudioStoryPicBgContainer;
    this.clAudioStoryPicContainer = clAudioStoryPicContainer;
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
  public static RecyclerItemAudioStorySubjectCircleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAudioStorySubjectCircleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Any attaching happens in the next step through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_item_audio_story_subject_circle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAudioStorySubjectCircleItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The check order decides the error: if both containers are missing, only
    // cl_audio_story_pic_bg_container is named, since it is looked up first.
    missingId: {
      id = R.id.cl_audio_story_pic_bg_container;
      OutLineConstraintLayout clAudioStoryPicBgContainer = rootView.findViewById(id);
      if (clAudioStoryPicBgContainer == null) {
        break missingId;
      }

      id = R.id.cl_audio_story_pic_container;
      OutLineConstraintLayout clAudioStoryPicContainer = rootView.findViewById(id);
      if (clAudioStoryPicContainer == null) {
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

      // The root cast runs last, so a ConstraintLayout root is required only once every child has
      // been found.
      return new RecyclerItemAudioStorySubjectCircleItemBinding((ConstraintLayout) rootView,
          clAudioStoryPicBgContainer, clAudioStoryPicContainer, ivAudioStoryListMembership,
          ivAudioStoryListPic, tvAudioStoryListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
