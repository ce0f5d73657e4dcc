/*
 * Keeps direct references to the four required views of the
 * recycler_item_new_base_audio_story_list layout, so callers can fill them without repeated
 * lookups. Both inflate methods create the views and pass the root to bind, which can also wrap a
 * view inflated elsewhere. bind resolves every id under the root before it calls the private
 * constructor, so each public field is non-null in any instance.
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

public final class RecyclerItemNewBaseAudioStoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clAudioStoryPicContainer;

  @NonNull
  public final ImageView ivAudioStoryListMembership;

  @NonNull
  public final ImageView ivAudioStoryListPic;

  @NonNull
  public final TextView tvAudioStoryListName;

  private RecyclerItemNewBaseAudioStoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clAudioStoryPicContainer,
      @NonNull ImageView ivAudioStoryListMembership, @NonNull ImageView ivAudioStoryListPic,
      @NonNull TextView tvAudioStoryListName) {
    this.rootView = rootView;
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
  public static RecyclerItemNewBaseAudioStoryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemNewBaseAudioStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches: the parent only supplies layout params, and the view is added
    // by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_new_base_audio_story_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemNewBaseAudioStoryListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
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
      ImageView ivAudioStoryListPic = rootView.findViewById(id);
      if (ivAudioStoryListPic == null) {
        break missingId;
      }

      id = R.id.tv_audio_story_list_name;
      TextView tvAudioStoryListName = rootView.findViewById(id);
      if (tvAudioStoryListName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new RecyclerItemNewBaseAudioStoryListBinding((ConstraintLayout) rootView,
          clAudioStoryPicContainer, ivAudioStoryListMembership, ivAudioStoryListPic,
          tvAudioStoryListName);
    }
    // id still holds the lookup that failed. If the container is found but
    // iv_audio_story_list_membership is not, the message names that second id in the
    // package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
