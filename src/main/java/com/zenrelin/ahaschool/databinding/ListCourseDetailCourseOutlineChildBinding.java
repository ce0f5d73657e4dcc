/*
 * Binds the list_course_detail_course_outline_child layout, rooted in a LinearLayout, to eight
 * typed references to its descendants. The inflate overloads build the tree and defer to bind.
 * bind looks up each child by ID in a fixed order and then either returns a complete binding or
 * throws, naming the first ID it could not find. No state is shared between instances. Each
 * binding only holds final references into its own view tree.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class ListCourseDetailCourseOutlineChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCourseOutlineChildContainer;

  /**
   * Typed as plain View, so any widget class with the R.id.divider ID satisfies bind. The
   * payment-way row also uses this ID name, but findViewById searches only the subtree of this
   * binding's own root.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flCourseOutlineLessonTagContainer;

  @NonNull
  public final ImageView ivCourseOutlineAudioLesson;

  @NonNull
  public final ImageView ivCourseOutlineChildFreeWatch;

  @NonNull
  public final ImageView ivCourseOutlineChildIcon;

  @NonNull
  public final LinearLayout llCourseDetailChildInfoContainer;

  @NonNull
  public final TextView tvCourseOutlineListChildTitle;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view.
   */
  private ListCourseDetailCourseOutlineChildBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCourseOutlineChildContainer, @NonNull View divider,
      @NonNull FrameLayout flCourseOutlineLessonTagContainer,
      @NonNull ImageView ivCourseOutlineAudioLesson,
      @NonNull ImageView ivCourseOutlineChildFreeWatch,
      @NonNull ImageView ivCourseOutlineChildIcon,
      @NonNull LinearLayout llCourseDetailChildInfoContainer,
      @NonNull TextView tvCourseOutlineListChildTitle) {
    this.rootView = rootView;
    this.clCourseOutlineChildContainer = clCourseOutlineChildContainer;
    this.divider = divider;
    this.flCourseOutlineLessonTagContainer = flCourseOutlineLessonTagContainer;
    this.ivCourseOutlineAudioLesson = ivCourseOutlineAudioLesson;
    this.ivCourseOutlineChildFreeWatch = ivCourseOutlineChildFreeWatch;
    this.ivCourseOutlineChildIcon = ivCourseOutlineChildIcon;
    this.llCourseDetailChildInfoContainer = llCourseDetailChildInfoContainer;
    this.tvCourseOutlineListChildTitle = tvCourseOutlineListChildTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCourseDetailCourseOutlineChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCourseDetailCourseOutlineChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and attaching
    // is done by hand below. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.list_course_detail_course_outline_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCourseDetailCourseOutlineChildBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path. For
    // example, if the tag frame container is absent, the first two lookups succeed, the third
    // breaks, and the message names fl_course_outline_lesson_tag_container.
    missingId: {
      id = R.id.cl_course_outline_child_container;
      ConstraintLayout clCourseOutlineChildContainer = rootView.findViewById(id);
      if (clCourseOutlineChildContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_course_outline_lesson_tag_container;
      FrameLayout flCourseOutlineLessonTagContainer = rootView.findViewById(id);
      if (flCourseOutlineLessonTagContainer == null) {
        break missingId;
      }

      id = R.id.iv_course_outline_audio_lesson;
      ImageView ivCourseOutlineAudioLesson = rootView.findViewById(id);
      if (ivCourseOutlineAudioLesson == null) {
        break missingId;
      }

      id = R.id.iv_course_outline_child_free_watch;
      ImageView ivCourseOutlineChildFreeWatch = rootView.findViewById(id);
      if (ivCourseOutlineChildFreeWatch == null) {
        break missingId;
      }

      id = R.id.iv_course_outline_child_icon;
      ImageView ivCourseOutlineChildIcon = rootView.findViewById(id);
      if (ivCourseOutlineChildIcon == null) {
        break missingId;
      }

      id = R.id.ll_course_detail_child_info_container;
      LinearLayout llCourseDetailChildInfoContainer = rootView.findViewById(id);
      if (llCourseDetailChildInfoContainer == null) {
        break missingId;
      }

      id = R.id.tv_course_outline_list_child_title;
      TextView tvCourseOutlineListChildTitle = rootView.findViewById(id);
      if (tvCourseOutlineListChildTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ListCourseDetailCourseOutlineChildBinding((LinearLayout) rootView,
          clCourseOutlineChildContainer, divider, flCourseOutlineLessonTagContainer,
          ivCourseOutlineAudioLesson, ivCourseOutlineChildFreeWatch, ivCourseOutlineChildIcon,
          llCourseDetailChildInfoContainer, tvCourseOutlineListChildTitle);
    }
    // Turns the numeric ID into its package:type/entry name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
