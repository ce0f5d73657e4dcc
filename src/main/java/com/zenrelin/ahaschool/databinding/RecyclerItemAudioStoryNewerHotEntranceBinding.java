/*
 * Binds recycler_item_audio_story_newer_hot_entrance, whose LinearLayout root holds an ImageView
 * ivPic and a TextView tvName. bind looks up ivPic first and tvName second. The first one that is
 * absent stops the search, and its ID is turned into a resource name for the NullPointerException
 * message.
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

public final class RecyclerItemAudioStoryNewerHotEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvName;

  private RecyclerItemAudioStoryNewerHotEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPic, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAudioStoryNewerHotEntranceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAudioStoryNewerHotEntranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and attached afterwards by the optional
    // addView, so bind always gets the layout's root rather than parent.
    View root = inflater.inflate(R.layout.recycler_item_audio_story_newer_hot_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAudioStoryNewerHotEntranceBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new RecyclerItemAudioStoryNewerHotEntranceBinding((LinearLayout) rootView, ivPic,
          tvName);
    }
    // getResourceName gives the package:type/entry form of the ID; for example, the name ends in
    // id/tv_name when tvName is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
