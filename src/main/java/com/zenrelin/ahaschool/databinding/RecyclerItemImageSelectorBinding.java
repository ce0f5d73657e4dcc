/*
 * Binds the recycler_item_image_selector layout to a holder for two image views, ivImage and
 * ivPhotoCheaked, under the imported SquareRelativeLayout root. inflate builds the tree and passes
 * its root to bind. bind looks up both images in order and throws, naming the first one not found,
 * if either is absent.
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
import com.yuyh.library.imgsel.widget.SquareRelativeLayout;

public final class RecyclerItemImageSelectorBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPhotoCheaked;

  private RecyclerItemImageSelectorBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivPhotoCheaked) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPhotoCheaked = ivPhotoCheaked;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    // The return type is narrowed to SquareRelativeLayout, so callers get that type without
    // casting.
    return rootView;
  }

  @NonNull
  public static RecyclerItemImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the item root; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_image_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemImageSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(R.id.ivImage);
      if (ivImage == null) {
        break missingId;
      }

      // ivPhotoCheaked is looked up only after ivImage is found; these ids use camel case, so the
      // reported name ends in id/ivPhotoCheaked.
      id = R.id.ivPhotoCheaked;
      ImageView ivPhotoCheaked = rootView.findViewById(R.id.ivPhotoCheaked);
      if (ivPhotoCheaked == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a SquareRelativeLayout; any other root throws
      // ClassCastException.
      return new RecyclerItemImageSelectorBinding((SquareRelativeLayout) rootView, ivImage,
          ivPhotoCheaked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
