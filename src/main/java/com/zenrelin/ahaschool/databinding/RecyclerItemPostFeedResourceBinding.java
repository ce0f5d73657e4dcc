/*
 * Binds the recycler_item_post_feed_resource layout to two typed ImageView references,
 * ivPostFeedDeleteResource and ivPostFeedResourceThumb, under an OutLineConstraintLayout root.
 * Inflating ends in bind, which looks both children up in turn and builds the instance only if
 * both exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

public final class RecyclerItemPostFeedResourceBinding implements ViewBinding {
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final ImageView ivPostFeedDeleteResource;

  @NonNull
  public final ImageView ivPostFeedResourceThumb;

  private RecyclerItemPostFeedResourceBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull ImageView ivPostFeedDeleteResource, @NonNull ImageView ivPostFeedResourceThumb) {
    this.rootView = rootView;
    this.ivPostFeedDeleteResource = ivPostFeedDeleteResource;
    this.ivPostFeedResourceThumb = ivPostFeedResourceThumb;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPostFeedResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPostFeedResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so root is always the item view and never the parent.
    // Passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.recycler_item_post_feed_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPostFeedResourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The delete view is looked up first, so when both views are absent the exception names
      // iv_post_feed_delete_resource and never the thumbnail id.
      id = R.id.iv_post_feed_delete_resource;
      ImageView ivPostFeedDeleteResource = rootView.findViewById(id);
      if (ivPostFeedDeleteResource == null) {
        break missingId;
      }

      id = R.id.iv_post_feed_resource_thumb;
      ImageView ivPostFeedResourceThumb = rootView.findViewById(id);
      if (ivPostFeedResourceThumb == null) {
        break missingId;
      }

      // Both lookups have passed; a root that is not an OutLineConstraintLayout still throws
      // ClassCastException here.
      return new RecyclerItemPostFeedResourceBinding((OutLineConstraintLayout) rootView,
          ivPostFeedDeleteResource, ivPostFeedResourceThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
