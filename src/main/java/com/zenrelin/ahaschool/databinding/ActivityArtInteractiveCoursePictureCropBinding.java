/*
 * Binds the picture crop screen's layout, exposing the cropper view, rotate control, toolbar and
 * the confirm and rotate labels as typed fields. inflate loads the layout and routes through bind,
 * which resolves each child by id in a fixed order and throws an exception naming the first one it
 * cannot find. No field here is the root itself, so the ConstraintLayout root is reachable only
 * through getRoot.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;

public final class ActivityArtInteractiveCoursePictureCropBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ConstraintLayout return type spares callers a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final FrameLayout flRotatePicture;

  @NonNull
  public final AhaschoolToolBar toolBar;

  @NonNull
  public final TextView tvProcessConfirm;

  @NonNull
  public final TextView tvRotatePicture;

  private ActivityArtInteractiveCoursePictureCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull FrameLayout flRotatePicture,
      @NonNull AhaschoolToolBar toolBar, @NonNull TextView tvProcessConfirm,
      @NonNull TextView tvRotatePicture) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.flRotatePicture = flRotatePicture;
    this.toolBar = toolBar;
    this.tvProcessConfirm = tvProcessConfirm;
    this.tvRotatePicture = tvRotatePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtInteractiveCoursePictureCropBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtInteractiveCoursePictureCropBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_art_interactive_course_picture_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtInteractiveCoursePictureCropBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips construction and jumps to the error path with id naming
    // the lookup that returned null; for example, if tool_bar is absent, the crop view and rotate
    // frame are found first and then the toolbar check breaks.
    missingId: {
      id = R.id.crop_image_view;
      CropImageView cropImageView = rootView.findViewById(id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.fl_rotate_picture;
      FrameLayout flRotatePicture = rootView.findViewById(id);
      if (flRotatePicture == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AhaschoolToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_process_confirm;
      TextView tvProcessConfirm = rootView.findViewById(id);
      if (tvProcessConfirm == null) {
        break missingId;
      }

      id = R.id.tv_rotate_picture;
      TextView tvRotatePicture = rootView.findViewById(id);
      if (tvRotatePicture == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here even though every child was found.
      return new ActivityArtInteractiveCoursePictureCropBinding((ConstraintLayout) rootView,
          cropImageView, flRotatePicture, toolBar, tvProcessConfirm, tvRotatePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
