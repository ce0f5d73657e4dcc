/*
 * Binds recycler_item_audio_story_hot_entrance: a LinearLayout root holding one TextView and one
 * ImageView. inflate creates the view tree and hands it to bind, which can also be called directly
 * on a tree that already exists. bind finds both children by ID and returns the binding only when
 * both are present; otherwise it throws a NullPointerException naming the missing ID.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class RecyclerItemAudioStoryHotEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView. If the view under this ID is of another class, the assignment in bind
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final TextView ivHomeCampusesHotEntranceName;

  @NonNull
  public final ImageView ivHomeCampusesHotEntrancePic;

  private RecyclerItemAudioStoryHotEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivHomeCampusesHotEntranceName,
      @NonNull ImageView ivHomeCampusesHotEntrancePic) {
    this.rootView = rootView;
    this.ivHomeCampusesHotEntranceName = ivHomeCampusesHotEntranceName;
    this.ivHomeCampusesHotEntrancePic = ivHomeCampusesHotEntrancePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAudioStoryHotEntranceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a parent at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAudioStoryHotEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_audio_story_hot_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAudioStoryHotEntranceBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_home_campuses_hot_entrance_name;
      TextView ivHomeCampusesHotEntranceName = rootView.findViewById(id);
      if (ivHomeCampusesHotEntranceName == null) {
        break missingId;
      }

      id = R.id.iv_home_campuses_hot_entrance_pic;
      ImageView ivHomeCampusesHotEntrancePic = rootView.findViewById(id);
      if (ivHomeCampusesHotEntrancePic == null) {
        break missingId;
      }

      // The root cast comes only after both lookups succeed, so a missing child is reported before
      // a wrong root class is.
      return new RecyclerItemAudioStoryHotEntranceBinding((LinearLayout) rootView,
          ivHomeCampusesHotEntranceName, ivHomeCampusesHotEntrancePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
