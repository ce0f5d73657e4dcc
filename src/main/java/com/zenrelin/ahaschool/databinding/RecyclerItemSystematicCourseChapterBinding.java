/*
 * Gives typed access to the image, name text and try text of the
 * recycler_item_systematic_course_chapter layout, whose root is an OutLineConstraintLayout.
 * inflate creates the view tree and hands it to bind. bind resolves the three children in order
 * and builds the binding only when every one exists.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class RecyclerItemSystematicCourseChapterBinding implements ViewBinding {
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final OutLineImageView ivSystematicCourse;

  @NonNull
  public final OutLineTextView tvSystematicCourseName;

  @NonNull
  public final TextView tvSystematicCourseTry;

  /**
   * Private, so every binding comes from bind with all three children already resolved.
   */
  private RecyclerItemSystematicCourseChapterBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull OutLineImageView ivSystematicCourse,
      @NonNull OutLineTextView tvSystematicCourseName, @NonNull TextView tvSystematicCourseTry) {
    this.rootView = rootView;
    this.ivSystematicCourse = ivSystematicCourse;
    this.tvSystematicCourseName = tvSystematicCourseName;
    this.tvSystematicCourseTry = tvSystematicCourseTry;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    // Returns the root that a caller places in a container.
    return rootView;
  }

  @NonNull
  public static RecyclerItemSystematicCourseChapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSystematicCourseChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so a given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.recycler_item_systematic_course_chapter, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSystematicCourseChapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so the break reports the first view that failed. If the
    // image and name are found but the try text is missing, the message names
    // tv_systematic_course_try.
    missingId: {
      id = R.id.iv_systematic_course;
      OutLineImageView ivSystematicCourse = rootView.findViewById(id);
      if (ivSystematicCourse == null) {
        break missingId;
      }

      id = R.id.tv_systematic_course_name;
      // A view with this id that is not an OutLineTextView throws ClassCastException here rather
      // than breaking.
      OutLineTextView tvSystematicCourseName = rootView.findViewById(id);
      if (tvSystematicCourseName == null) {
        break missingId;
      }

      id = R.id.tv_systematic_course_try;
      TextView tvSystematicCourseTry = rootView.findViewById(id);
      if (tvSystematicCourseTry == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an OutLineConstraintLayout.
      return new RecyclerItemSystematicCourseChapterBinding((OutLineConstraintLayout) rootView,
          ivSystematicCourse, tvSystematicCourseName, tvSystematicCourseTry);
    }
    // Builds the missing view's full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
