/*
 * Binds the upload-picture tips layout. The root ConstraintLayout doubles as the container field,
 * and the cover image and background view are looked up by ID. The inflate overloads build or
 * attach the tree and then call bind. bind returns a binding only after both lookups succeed, and
 * otherwise throws with the ID that failed.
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

public final class IncludeArtInteractiveCourseUploadPictureTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field refers to the same object as rootView, so changes made through either one affect
   * the same view.
   */
  @NonNull
  public final ConstraintLayout clUploadPictureContainer;

  @NonNull
  public final ImageView ivUpdatePicCover;

  /**
   * Typed as a plain View, so any view class carrying the view_bg ID satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private IncludeArtInteractiveCourseUploadPictureTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUploadPictureContainer, @NonNull ImageView ivUpdatePicCover,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.clUploadPictureContainer = clUploadPictureContainer;
    this.ivUpdatePicCover = ivUpdatePicCover;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeArtInteractiveCourseUploadPictureTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeArtInteractiveCourseUploadPictureTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches at this step; only the check below can add the root to parent.
    View root = inflater.inflate(R.layout.include_art_interactive_course_upload_picture_tips, parent, false);
    // When attaching, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeArtInteractiveCourseUploadPictureTipsBinding bind(@NonNull View rootView) {
    int id;
    // The cast inside this block runs before id is set and throws ClassCastException for a
    // non-ConstraintLayout root. This block is left with a break only after a failed findViewById,
    // when id is already set.
    missingId: {
      // The root layout itself is the upload picture container
      ConstraintLayout clUploadPictureContainer = (ConstraintLayout) rootView;

      // Cover image first, then background; if both are missing, only iv_update_pic_cover is
      // reported.
      id = R.id.iv_update_pic_cover;
      ImageView ivUpdatePicCover = rootView.findViewById(id);
      if (ivUpdatePicCover == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the container, so both fields hold
      // the same reference.
      return new IncludeArtInteractiveCourseUploadPictureTipsBinding((ConstraintLayout) rootView,
          clUploadPictureContainer, ivUpdatePicCover, viewBg);
    }
    // This is reached only by a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
