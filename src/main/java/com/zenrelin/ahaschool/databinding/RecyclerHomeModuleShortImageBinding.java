/*
 * Wraps a list item layout with a FrameLayout root that contains an OutLineConstraintLayout
 * container, an ImageView and a name TextView. Both inflate overloads exit through bind. bind
 * finds the three children by id and either builds the binding or throws, naming the first child
 * it could not find.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

public final class RecyclerHomeModuleShortImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clContainer;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvName;

  private RecyclerHomeModuleShortImageBinding(@NonNull FrameLayout rootView,
      @NonNull OutLineConstraintLayout clContainer, @NonNull ImageView ivPic,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomeModuleShortImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeModuleShortImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_home_module_short_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeModuleShortImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order container, image, name. With the container present but
    // iv_pic and tv_name both absent, the break happens at iv_pic and the message names only that
    // id.
    missingId: {
      OutLineConstraintLayout clContainer = rootView.findViewById(R.id.cl_container);
      if (clContainer == null) {
        id = R.id.cl_container;
        break missingId;
      }
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        id = R.id.iv_pic;
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      // All three lookups passed; the root is cast without a check, so a non-FrameLayout root ends
      // in ClassCastException instead of the missing-view exception.
      return new RecyclerHomeModuleShortImageBinding((FrameLayout) rootView, clContainer, ivPic,
          tvName);
    }
    // The exception is built after the name lookup, so the message carries the readable resource
    // name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
