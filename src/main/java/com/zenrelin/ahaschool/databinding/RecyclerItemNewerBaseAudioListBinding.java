/*
 * Holds the five required views of the recycler_item_newer_base_audio_list layout, among them an
 * OutLineImageView picture and a separate cover image. Callers either go through one of the
 * inflate methods, which end in bind, or call bind on an existing root. bind checks the ids one by
 * one and constructs an instance only after all five are found, so no public field of an instance
 * is null.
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

public final class RecyclerItemNewerBaseAudioListBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvAudioStoryListName;

  private RecyclerItemNewerBaseAudioListBinding(@NonNull ConstraintLayout rootView,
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
  public static RecyclerItemNewerBaseAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemNewerBaseAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done with addView below, so bind sees the
    // same view tree whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.recycler_item_newer_base_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemNewerBaseAudioListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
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
      // findViewById returns a generic type, so a view with this id that is not an
      // OutLineImageView fails with a ClassCastException at this assignment instead of being
      // reported as missing.
      OutLineImageView ivAudioStoryListPic = rootView.findViewById(id);
      if (ivAudioStoryListPic == null) {
        break missingId;
      }

      id = R.id.tv_audio_story_list_name;
      TextView tvAudioStoryListName = rootView.findViewById(id);
      if (tvAudioStoryListName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root view to be a
      // ConstraintLayout.
      return new RecyclerItemNewerBaseAudioListBinding((ConstraintLayout) rootView,
          clAudioStoryPicContainer, ivAudioStoryCover, ivAudioStoryListMembership,
          ivAudioStoryListPic, tvAudioStoryListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
