/*
 * Wraps the video selector list item layout: a root ConstraintLayout holding two ImageViews and a
 * duration TextView. Both inflate overloads build the view tree from the layout resource and pass
 * it to bind. bind looks up each child by id in a fixed order and builds the holder only when all
 * three are found. If any child is absent, bind throws a NullPointerException naming that id, so a
 * caller never receives a holder with a null field.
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

public final class RecyclerItemVideoSelectorBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts the root to ConstraintLayout, so a layout whose top
   * element is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideoSelectorListSelect;

  @NonNull
  public final ImageView ivVideoSelectorListThumbnail;

  @NonNull
  public final TextView tvVideoSelectorListDuration;

  private RecyclerItemVideoSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVideoSelectorListSelect, @NonNull ImageView ivVideoSelectorListThumbnail,
      @NonNull TextView tvVideoSelectorListDuration) {
    this.rootView = rootView;
    this.ivVideoSelectorListSelect = ivVideoSelectorListSelect;
    this.ivVideoSelectorListThumbnail = ivVideoSelectorListThumbnail;
    this.tvVideoSelectorListDuration = tvVideoSelectorListDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemVideoSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemVideoSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that attaching depends only on the flag; a non-null parent
    // still lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.recycler_item_video_selector, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemVideoSelectorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_video_selector_list_select;
      ImageView ivVideoSelectorListSelect = rootView.findViewById(id);
      if (ivVideoSelectorListSelect == null) {
        break missingId;
      }

      id = R.id.iv_video_selector_list_thumbnail;
      ImageView ivVideoSelectorListThumbnail = rootView.findViewById(id);
      if (ivVideoSelectorListThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_video_selector_list_duration;
      TextView tvVideoSelectorListDuration = rootView.findViewById(id);
      if (tvVideoSelectorListDuration == null) {
        break missingId;
      }

      return new RecyclerItemVideoSelectorBinding((ConstraintLayout) rootView,
          ivVideoSelectorListSelect, ivVideoSelectorListThumbnail, tvVideoSelectorListDuration);
    }
    // id still holds the first id whose lookup returned null. For example, with the select image
    // present and the thumbnail absent, the message names the thumbnail id in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
