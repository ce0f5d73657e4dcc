/*
 * Binds the recycler_item_home_total_course_list layout, a ConstraintLayout root holding fourteen
 * named children, to typed fields. The inflate overloads inflate the layout, optionally add it to
 * a parent, and pass the root to bind. bind resolves each child in a fixed order, leaves through a
 * labeled block at the first null, and throws with that child's resource name. Only a complete set
 * of fourteen views produces an instance, and the fields are final after construction.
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

public final class RecyclerItemHomeTotalCourseListBinding implements ViewBinding {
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
  public final TextView tvCourseListPlayCount;

  /**
   * Declared as plain View, so callers get only View methods on this separator-named child.
   */
  @NonNull
  public final View viewCourseListLine;

  /**
   * Seven parameters share the TextView type and two share LinearLayout, so the compiler cannot
   * catch two of them being swapped. The argument list in bind must follow this exact order, or
   * the fields would point at the wrong views.
   */
  private RecyclerItemHomeTotalCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clCourseListPicContainer,
      @NonNull ImageView ivCourseListCourseCorner, @NonNull ImageView ivCourseListNewCourse,
      @NonNull ImageView ivCourseListPic, @NonNull LinearLayout llCourseListCourseLabelContainer,
      @NonNull LinearLayout llCourseListNameContainer, @NonNull TextView tvAddStudyPlan,
      @NonNull TextView tvCourseListAgeLabel, @NonNull TextView tvCourseListCourseLabel,
      @NonNull TextView tvCourseListCourseNum, @NonNull TextView tvCourseListDes,
      @NonNull TextView tvCourseListName, @NonNull TextView tvCourseListPlayCount,
      @NonNull View viewCourseListLine) {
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
    this.tvCourseListPlayCount = tvCourseListPlayCount;
    this.viewCourseListLine = viewCourseListLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHomeTotalCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root carries no container layout parameters and stays detached until a
    // caller adds it, for example through a RecyclerView adapter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHomeTotalCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the item root instead of the parent. When
    // attachToParent is true, addView is called on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.recycler_item_home_total_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHomeTotalCourseListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID, looks it up, and breaks out on null, so id always names the most
    // recent lookup. For example, if only tv_add_study_plan is absent, the first six lookups
    // succeed, id becomes R.id.tv_add_study_plan, and the remaining seven IDs are never searched.
    missingId: {
      id = R.id.cl_course_list_pic_container;
      OutLineConstraintLayout clCourseListPicContainer = rootView.findViewById(id);
      if (clCourseListPicContainer == null) {
        break missingId;
      }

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
      // Typed as a plain ImageView here, so any ImageView subclass with this ID binds without a
      // cast failure.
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

      id = R.id.tv_course_list_play_count;
      TextView tvCourseListPlayCount = rootView.findViewById(id);
      if (tvCourseListPlayCount == null) {
        break missingId;
      }

      id = R.id.view_course_list_line;
      // The declared type is View, so any view with this ID satisfies this lookup. Only its
      // absence can stop the bind.
      View viewCourseListLine = rootView.findViewById(id);
      if (viewCourseListLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new RecyclerItemHomeTotalCourseListBinding((ConstraintLayout) rootView,
          clCourseListPicContainer, ivCourseListCourseCorner, ivCourseListNewCourse, ivCourseListPic,
          llCourseListCourseLabelContainer, llCourseListNameContainer, tvAddStudyPlan,
          tvCourseListAgeLabel, tvCourseListCourseLabel, tvCourseListCourseNum, tvCourseListDes,
          tvCourseListName, tvCourseListPlayCount, viewCourseListLine);
    }
    // Reached only through a break. getResourceName turns the stored integer ID into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
