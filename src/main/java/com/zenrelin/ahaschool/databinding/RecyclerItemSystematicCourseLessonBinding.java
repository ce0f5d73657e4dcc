/*
 * Gives typed access to six views of the recycler_item_systematic_course_lesson layout, whose root
 * is a LinearLayout. One of these views is a ConstraintLayout container inside that root. inflate
 * creates the tree and hands it to bind. bind finds the six views in a fixed order and builds the
 * binding only when all of them resolve, so each public field is non-null for the life of the
 * binding.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class RecyclerItemSystematicCourseLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSystematicLessonContainer;

  @NonNull
  public final OutLineImageView ivCheckPlanDetailBg;

  @NonNull
  public final OutLineImageView ivSystematicLessonImage;

  @NonNull
  public final TextView tvSystematicCourseLessonTry;

  @NonNull
  public final TextView tvSystematicLessonTitle;

  /**
   * Kept as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewTop;

  /**
   * Reachable only from bind, after all six lookups have succeeded.
   */
  private RecyclerItemSystematicCourseLessonBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSystematicLessonContainer,
      @NonNull OutLineImageView ivCheckPlanDetailBg,
      @NonNull OutLineImageView ivSystematicLessonImage,
      @NonNull TextView tvSystematicCourseLessonTry, @NonNull TextView tvSystematicLessonTitle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.clSystematicLessonContainer = clSystematicLessonContainer;
    this.ivCheckPlanDetailBg = ivCheckPlanDetailBg;
    this.ivSystematicLessonImage = ivSystematicLessonImage;
    this.tvSystematicCourseLessonTry = tvSystematicCourseLessonTry;
    this.tvSystematicLessonTitle = tvSystematicLessonTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the outer LinearLayout, not the inner ConstraintLayout container.
    return rootView;
  }

  @NonNull
  public static RecyclerItemSystematicCourseLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root's layout params to the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSystematicCourseLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.recycler_item_systematic_course_lesson, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSystematicCourseLessonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in order, and the first one to return null breaks out with id still holding
    // its value. For example, if the container and background image are found but the lesson image
    // is missing, the message names iv_systematic_lesson_image and the later three ids are never
    // checked.
    missingId: {
      id = R.id.cl_systematic_lesson_container;
      // findViewById searches the whole tree from the root. The container is a child here, not the
      // root.
      ConstraintLayout clSystematicLessonContainer = rootView.findViewById(id);
      if (clSystematicLessonContainer == null) {
        break missingId;
      }

      id = R.id.iv_check_plan_detail_bg;
      OutLineImageView ivCheckPlanDetailBg = rootView.findViewById(id);
      if (ivCheckPlanDetailBg == null) {
        break missingId;
      }

      id = R.id.iv_systematic_lesson_image;
      OutLineImageView ivSystematicLessonImage = rootView.findViewById(id);
      if (ivSystematicLessonImage == null) {
        break missingId;
      }

      id = R.id.tv_systematic_course_lesson_try;
      TextView tvSystematicCourseLessonTry = rootView.findViewById(id);
      if (tvSystematicCourseLessonTry == null) {
        break missingId;
      }

      id = R.id.tv_systematic_lesson_title;
      TextView tvSystematicLessonTitle = rootView.findViewById(id);
      if (tvSystematicLessonTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      // Because the type is View, this lookup can fail only by returning null, not by a cast.
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RecyclerItemSystematicCourseLessonBinding((LinearLayout) rootView,
          clSystematicLessonContainer, ivCheckPlanDetailBg, ivSystematicLessonImage,
          tvSystematicCourseLessonTry, tvSystematicLessonTitle, viewTop);
    }
    // Turns the failed id into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
