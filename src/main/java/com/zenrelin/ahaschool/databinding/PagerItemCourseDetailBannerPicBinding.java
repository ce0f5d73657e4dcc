/*
 * Wraps a pager_item_course_detail_banner_pic page whose root is a ConstraintLayout and keeps a
 * reference to its single cover image. Inflation hands the tree to bind, which finds the image by
 * ID and throws, naming that ID, if the layout lacks it.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class PagerItemCourseDetailBannerPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourseDetailCover;

  private PagerItemCourseDetailBannerPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCourseDetailCover) {
    this.rootView = rootView;
    this.ivCourseDetailCover = ivCourseDetailCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemCourseDetailBannerPicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemCourseDetailBannerPicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params while attach stays false. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.pager_item_course_detail_banner_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemCourseDetailBannerPicBinding bind(@NonNull View rootView) {
    // Stays set to the cover image ID so the error path can name it if the lookup fails.
    int id;
    missingId: {
      id = R.id.iv_course_detail_cover;
      ImageView ivCourseDetailCover = rootView.findViewById(id);
      if (ivCourseDetailCover == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; another root class throws
      // ClassCastException here.
      return new PagerItemCourseDetailBannerPicBinding((ConstraintLayout) rootView,
          ivCourseDetailCover);
    }
    // Reached only when the cover image is missing. Its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
