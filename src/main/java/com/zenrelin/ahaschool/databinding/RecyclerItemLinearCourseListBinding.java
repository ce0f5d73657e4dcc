/*
 * Connects the course list item layout to typed fields for its thirteen child views. Both inflate
 * overloads build the view tree from the layout resource and pass it to bind. bind finds each
 * child by id under the root in a fixed order and gives the references, with the root, to the
 * private constructor. A lookup that finds nothing stops the process, and the absent id is
 * reported by resource name in a NullPointerException. The root must also be a ConstraintLayout,
 * or the final cast fails.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

/**
 * Every view field is final and set once in the constructor, so a binding stays tied to the single
 * view tree it was built from.
 */
public final class RecyclerItemLinearCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clCourseListPicContainer;

  @NonNull
  public final ImageView ivCourseListCourseCorner;

  @NonNull
  public final ImageView ivCourseListNewCourse;

  @NonNull
  public final ImageView ivCourseListPic;

  @NonNull
  public final LinearLayout llCourseListCourseLabelContainer;

  @NonNull
  public final LinearLayout llCourseListNameContainer;

  @NonNull
  public final TextView tvAddStudyPlan;

  @NonNull
  public final TextView tvCourseListAgeLabel;

  @NonNull
  public final TextView tvCourseListCourseLabel;

  @NonNull
  public final TextView tvCourseListCourseNum;

  @NonNull
  public final TextView tvCourseListDes;

  @NonNull
  public final TextView tvCourseListName;

  @NonNull
  public final View viewCourseListLine;

  /**
   * Private, so bind is the only way to build an instance; it stores the references as given and
   * does no lookups or checks of its own.
   */
  private RecyclerItemLinearCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clCourseListPicContainer,
      @NonNull ImageView ivCourseListCourseCorner, @NonNull ImageView ivCourseListNewCourse,
      @NonNull ImageView ivCourseListPic, @NonNull LinearLayout llCourseListCourseLabelContainer,
      @NonNull LinearLayout llCourseListNameContainer, @NonNull TextView tvAddStudyPlan,
      @NonNull TextView tvCourseListAgeLabel, @NonNull TextView tvCourseListCourseLabel,
      @NonNull TextView tvCourseListCourseNum, @NonNull TextView tvCourseListDes,
      @NonNull TextView tvCourseListName, @NonNull View viewCourseListLine) {
    this.rootView = rootView;
    this.clCourseListPicContainer = clCourseListPicContainer;
    this.ivCourseListCourseCorner = ivCourseListCourseCorner;
    this.ivCourseListNewCourse = ivCourseListNewCourse;
    this.ivCourseListPic = ivCourseListPic;
    this.llCourseListCourseLabelContainer = llCourseListCourseLabelContainer;
    this.llCourseListNameContainer = llCourseListNameContainer;
    this.tvAddStudyPlan = tvAddStudyPlan;
    this.tvCourseListAgeLabel = tvCourseListAgeLabel;
    this.tvCourseListCourseLabel = tvCourseListCourseLabel;
    this.tvCourseListCourseNum = tvCourseListCourseNum;
    this.tvCourseListDes = tvCourseListDes;
    this.tvCourseListName = tvCourseListName;
    this.viewCourseListLine = viewCourseListLine;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the item root without
   * casting.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes, and the returned root is
   * not attached anywhere; the caller must add it to a container.
   */
  @NonNull
  public static RecyclerItemLinearCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemLinearCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the item root rather than the
    // parent; a non-null parent still supplies layout params built from the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.recycler_item_linear_course_list, parent, false);
    // Attaching is done by hand instead; passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is absent the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that contains these ids, not only one made by inflate; findViewById
   * searches the root and its descendants and takes one view per id.
   */
  @NonNull
  public static RecyclerItemLinearCourseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks straight to the error path below, with id still holding the id that
    // failed; a full pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.cl_course_list_pic_container;
      OutLineConstraintLayout clCourseListPicContainer = rootView.findViewById(id);
      if (clCourseListPicContainer == null) {
        break missingId;
      }

      // Example: if the picture container is found but this corner id is absent, control breaks
      // here, the message names the corner id, and the eleven later ids are never looked up.
      id = R.id.iv_course_list_course_corner;
      ImageView ivCourseListCourseCorner = rootView.findViewById(id);
      if (ivCourseListCourseCorner == null) {
        break missingId;
      }

      id = R.id.iv_course_list_new_course;
      ImageView ivCourseListNewCourse = rootView.findViewById(id);
      if (ivCourseListNewCourse == null) {
        break missingId;
      }

      id = R.id.iv_course_list_pic;
      ImageView ivCourseListPic = rootView.findViewById(id);
      if (ivCourseListPic == null) {
        break missingId;
      }

      id = R.id.ll_course_list_course_label_container;
      LinearLayout llCourseListCourseLabelContainer = rootView.findViewById(id);
      if (llCourseListCourseLabelContainer == null) {
        break missingId;
      }

      id = R.id.ll_course_list_name_container;
      LinearLayout llCourseListNameContainer = rootView.findViewById(id);
      if (llCourseListNameContainer == null) {
        break missingId;
      }

      id = R.id.tv_add_study_plan;
      TextView tvAddStudyPlan = rootView.findViewById(id);
      if (tvAddStudyPlan == null) {
        break missingId;
      }

      id = R.id.tv_course_list_age_label;
      TextView tvCourseListAgeLabel = rootView.findViewById(id);
      if (tvCourseListAgeLabel == null) {
        break missingId;
      }

      id = R.id.tv_course_list_course_label;
      TextView tvCourseListCourseLabel = rootView.findViewById(id);
      if (tvCourseListCourseLabel == null) {
        break missingId;
      }

      id = R.id.tv_course_list_course_num;
      TextView tvCourseListCourseNum = rootView.findViewById(id);
      if (tvCourseListCourseNum == null) {
        break missingId;
      }

      id = R.id.tv_course_list_des;
      TextView tvCourseListDes = rootView.findViewById(id);
      if (tvCourseListDes == null) {
        break missingId;
      }

      id = R.id.tv_course_list_name;
      TextView tvCourseListName = rootView.findViewById(id);
      if (tvCourseListName == null) {
        break missingId;
      }

      id = R.id.view_course_list_line;
      View viewCourseListLine = rootView.findViewById(id);
      if (viewCourseListLine == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups succeed, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new RecyclerItemLinearCourseListBinding((ConstraintLayout) rootView,
          clCourseListPicContainer, ivCourseListCourseCorner, ivCourseListNewCourse,
          ivCourseListPic, llCourseListCourseLabelContainer, llCourseListNameContainer, tvAddStudyPlan,
          tvCourseListAgeLabel, tvCourseListCourseLabel, tvCourseListCourseNum, tvCourseListDes,
          tvCourseListName, viewCourseListLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
