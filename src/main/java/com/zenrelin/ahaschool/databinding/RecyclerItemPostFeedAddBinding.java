/*
 * Binds the recycler_item_post_feed_add layout to one typed reference, ivPostFeedResourceThumb,
 * under a root that must be an OutLineConstraintLayout. Both inflate methods end in bind, which
 * finds the single child by id and either builds the instance or throws a NullPointerException
 * with the id's resource name.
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

public final class RecyclerItemPostFeedAddBinding implements ViewBinding {
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final ImageView ivPostFeedResourceThumb;

  private RecyclerItemPostFeedAddBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull ImageView ivPostFeedResourceThumb) {
    this.rootView = rootView;
    this.ivPostFeedResourceThumb = ivPostFeedResourceThumb;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPostFeedAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPostFeedAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching means the inflater returns the item root for
    // bind. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_item_post_feed_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPostFeedAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_post_feed_resource_thumb;
      ImageView ivPostFeedResourceThumb = rootView.findViewById(id);
      if (ivPostFeedResourceThumb == null) {
        break missingId;
      }

      // The only lookup has passed, so the root cast is the one step left that can fail, with a
      // ClassCastException.
      return new RecyclerItemPostFeedAddBinding((OutLineConstraintLayout) rootView,
          ivPostFeedResourceThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
