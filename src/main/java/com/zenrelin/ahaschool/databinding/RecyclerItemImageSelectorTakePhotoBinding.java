/*
 * Binds the recycler_item_image_selector_take_photo layout to a holder for the single image view
 * ivTakePhoto under a SquareRelativeLayout root. inflate builds the tree and passes its root to
 * bind. bind finds the image and builds the binding, or throws naming ivTakePhoto if it is absent.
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

public final class RecyclerItemImageSelectorTakePhotoBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView ivTakePhoto;

  private RecyclerItemImageSelectorTakePhotoBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView ivTakePhoto) {
    this.rootView = rootView;
    this.ivTakePhoto = ivTakePhoto;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemImageSelectorTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemImageSelectorTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's result as the item root; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recycler_item_image_selector_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemImageSelectorTakePhotoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is assigned only inside the failure branch; that still satisfies definite assignment,
      // because the break is the only path to the code after the block.
      ImageView ivTakePhoto = rootView.findViewById(R.id.ivTakePhoto);
      if (ivTakePhoto == null) {
        id = R.id.ivTakePhoto;
        break missingId;
      }

      // The cast requires the layout's root to be a SquareRelativeLayout.
      return new RecyclerItemImageSelectorTakePhotoBinding((SquareRelativeLayout) rootView,
          ivTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
