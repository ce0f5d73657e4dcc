/*
 * Binds a ConstraintLayout holding an outlined image and a module title layout; inflate creates
 * the layout, and bind collects both by ID and throws if one is missing.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.ModuleTitleLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class IncludeVideoCourseResourceType2Binding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it must be a ConstraintLayout, since bind casts to
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its ID must map to an OutLineImageView in this layout, or the cast on assignment in bind
   * fails.
   */
  @NonNull
  public final OutLineImageView ivVideoCourseResource2Pic;

  /**
   * Looked up second, after the picture.
   */
  @NonNull
  public final ModuleTitleLayout moduleTitleLayout;

  private IncludeVideoCourseResourceType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineImageView ivVideoCourseResource2Pic,
      @NonNull ModuleTitleLayout moduleTitleLayout) {
    this.rootView = rootView;
    this.ivVideoCourseResource2Pic = ivVideoCourseResource2Pic;
    this.moduleTitleLayout = moduleTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoCourseResourceType2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation so the method returns a binding for the new root
   * instead of for the parent; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static IncludeVideoCourseResourceType2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_video_course_resource_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoCourseResourceType2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_video_course_resource_2_pic;
      OutLineImageView ivVideoCourseResource2Pic = rootView.findViewById(id);
      if (ivVideoCourseResource2Pic == null) {
        break missingId;
      }

      id = R.id.module_title_layout;
      ModuleTitleLayout moduleTitleLayout = rootView.findViewById(id);
      if (moduleTitleLayout == null) {
        break missingId;
      }

      return new IncludeVideoCourseResourceType2Binding((ConstraintLayout) rootView,
          ivVideoCourseResource2Pic, moduleTitleLayout);
    }
    // Because the picture is checked first, a layout missing both views reports
    // iv_video_course_resource_2_pic, not module_title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
