/*
 * Collects typed references to fifteen child views of a ConstraintLayout-rooted list item: an
 * OutLineConstraintLayout, three ImageViews, two LinearLayouts, eight TextViews and a plain View.
 * Creation goes through inflate, which builds the tree and defers to bind, or through bind on a
 * tree inflated elsewhere. bind resolves the fifteen IDs one after another and stops at the first
 * absent one, so an instance is only constructed when every child exists. Its fields are final and
 * set once in the constructor.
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

public final class RecyclerItemCourseSecondListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the ConstraintLayout type rather
   * than plain View.
   */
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

  @NonNull
  public final TextView tvCourseListRightAgeLabel;

  /**
   * Declared as View, so any view class placed at this ID in the layout is accepted by bind.
   */
  @NonNull
  public final View viewCourseListLine;

  /**
   * Private so that instances come only from bind, after all lookups have succeeded; it stores the
   * arguments without further checks.
   */
  private RecyclerItemCourseSecondListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clCourseListPicContainer,
      @NonNull ImageView ivCourseListCourseCorner, @NonNull ImageView ivCourseListNewCourse,
      @NonNull ImageView ivCourseListPic, @NonNull LinearLayout llCourseListCourseLabelContainer,
      @NonNull LinearLayout llCourseListNameContainer, @NonNull TextView tvAddStudyPlan,
      @NonNull TextView tvCourseListAgeLabel, @NonNull TextView tvCourseListCourseLabel,
      @NonNull TextView tvCourseListCourseNum, @NonNull TextView tvCourseListDes,
      @NonNull TextView tvCourseListName, @NonNull TextView tvCourseListPlayCount,
      @NonNull TextView tvCourseListRightAgeLabel, @NonNull View viewCourseListLine) {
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
    this.tvCourseListRightAgeLabel = tvCourseListRightAgeLabel;
    this.viewCourseListLine = viewCourseListLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCourseSecondListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the item gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCourseSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the item root; the parent, if any, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.recycler_item_course_second_list, parent, false);
    if (attachToParent) {
      // Attaching by hand means parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCourseSecondListBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup so that, after a break, it identifies the lookup that
    // failed.
    int id;
    // For example, if every lookup up to tvCourseListCourseNum succeeds but tv_course_list_des is
    // absent, the break skips the remaining four lookups and the constructor, and the message
    // reports that ID.
    missingId: {
      id = R.id.cl_course_list_pic_container;
      // Each lookup checks the root and all its descendants, so a child nested inside a container
      // still resolves.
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

      id = R.id.tv_course_list_right_age_label;
      TextView tvCourseListRightAgeLabel = rootView.findViewById(id);
      if (tvCourseListRightAgeLabel == null) {
        break missingId;
      }

      id = R.id.view_course_list_line;
      View viewCourseListLine = rootView.findViewById(id);
      if (viewCourseListLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; swapping two of the same type, such as two
      // TextViews, would compile yet bind the wrong views.
      return new RecyclerItemCourseSecondListBinding((ConstraintLayout) rootView,
          clCourseListPicContainer, ivCourseListCourseCorner, ivCourseListNewCourse,
          ivCourseListPic, llCourseListCourseLabelContainer, llCourseListNameContainer,
          tvAddStudyPlan, tvCourseListAgeLabel, tvCourseListCourseLabel, tvCourseListCourseNum,
          tvCourseListDes, tvCourseListName, tvCourseListPlayCount, tvCourseListRightAgeLabel,
          viewCourseListLine);
    }
    // getResourceName maps the numeric ID to its name so the failure text shows which layout child
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates to the caller of bind or inflate, and no instance is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
