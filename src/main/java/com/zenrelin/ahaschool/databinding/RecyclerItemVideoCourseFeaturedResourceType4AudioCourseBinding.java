/*
 * Gives typed access to five child views of one list-item layout, rooted at a ConstraintLayout.
 * Both inflate overloads end in bind; callers holding an already inflated tree can call bind
 * directly. bind confirms that every child ID resolves before it builds the binding. After the
 * private constructor stores the references they never change, so a binding stays tied to the tree
 * it was made from.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

/**
 * Instances come only from bind, because the constructor is private, and every field is non-null
 * by construction.
 */
public final class RecyclerItemVideoCourseFeaturedResourceType4AudioCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clAudioCourseContainer;

  @NonNull
  public final ImageView ivCourseListCourseCorner;

  @NonNull
  public final OutLineImageView ivCourseListPic;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCourseListName;

  private RecyclerItemVideoCourseFeaturedResourceType4AudioCourseBinding(
      @NonNull ConstraintLayout rootView, @NonNull OutLineConstraintLayout clAudioCourseContainer,
      @NonNull ImageView ivCourseListCourseCorner, @NonNull OutLineImageView ivCourseListPic,
      @NonNull Space space, @NonNull TextView tvCourseListName) {
    this.rootView = rootView;
    this.clAudioCourseContainer = clAudioCourseContainer;
    this.ivCourseListCourseCorner = ivCourseListCourseCorner;
    this.ivCourseListPic = ivCourseListPic;
    this.space = space;
    this.tvCourseListName = tvCourseListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemVideoCourseFeaturedResourceType4AudioCourseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent there is no ViewGroup to turn the root's layout_ attributes into
    // LayoutParams, so those attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemVideoCourseFeaturedResourceType4AudioCourseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent then still supplies the root's
    // LayoutParams, and the returned view is the root rather than the parent. attachToParent set
    // to true needs a non-null parent, since parent.addView dereferences it.
    View root = inflater.inflate(R.layout.recycler_item_video_course_featured_resource_type4_audio_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemVideoCourseFeaturedResourceType4AudioCourseBinding bind(
      @NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookups run in this fixed order and a break leaves id holding the ID that failed. If
      // the corner image and the name text are both absent, only the corner image is reported.
      id = R.id.cl_audio_course_container;
      // findViewById is generic, so the cast to the declared type happens at this assignment. A
      // view of another class under this ID throws ClassCastException here instead of being
      // reported as missing.
      OutLineConstraintLayout clAudioCourseContainer = rootView.findViewById(id);
      if (clAudioCourseContainer == null) {
        break missingId;
      }

      id = R.id.iv_course_list_course_corner;
      ImageView ivCourseListCourseCorner = rootView.findViewById(id);
      if (ivCourseListCourseCorner == null) {
        break missingId;
      }

      id = R.id.iv_course_list_pic;
      OutLineImageView ivCourseListPic = rootView.findViewById(id);
      if (ivCourseListPic == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_course_list_name;
      TextView tvCourseListName = rootView.findViewById(id);
      if (tvCourseListName == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed. The root cast comes last, so a root
      // that is not a ConstraintLayout fails with ClassCastException rather than with the
      // missing-view message.
      return new RecyclerItemVideoCourseFeaturedResourceType4AudioCourseBinding((ConstraintLayout) rootView,
          clAudioCourseContainer, ivCourseListCourseCorner, ivCourseListPic, space, tvCourseListName);
    }
    // getResourceName gives the full package:id/entry form, so the message names the exact layout
    // entry, for example one ending in id/space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
