/*
 * Binds the recycler_item_grid_course_list layout to typed references for six child views. inflate
 * creates the tree and passes the root to bind. bind searches for each child by id in a fixed
 * order, throws on the first id it cannot find, and otherwise stores all the views through the
 * private constructor. The root must be a ConstraintLayout.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

public final class RecyclerItemGridCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field and its id carry a home-campuses prefix although the layout is the grid course list;
   * bind looks it up by exactly R.id.cl_home_campuses_recommend_pic_container.
   */
  @NonNull
  public final OutLineConstraintLayout clHomeCampusesRecommendPicContainer;

  @NonNull
  public final ImageView ivCourseListCourseCorner;

  @NonNull
  public final ImageView ivCourseListNewCourse;

  @NonNull
  public final ImageView ivCourseListPic;

  @NonNull
  public final TextView tvCourseListDes;

  @NonNull
  public final TextView tvCourseListName;

  /**
   * Private; bind is the only caller and has already checked every argument for null.
   */
  private RecyclerItemGridCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clHomeCampusesRecommendPicContainer,
      @NonNull ImageView ivCourseListCourseCorner, @NonNull ImageView ivCourseListNewCourse,
      @NonNull ImageView ivCourseListPic, @NonNull TextView tvCourseListDes,
      @NonNull TextView tvCourseListName) {
    this.rootView = rootView;
    this.clHomeCampusesRecommendPicContainer = clHomeCampusesRecommendPicContainer;
    this.ivCourseListCourseCorner = ivCourseListCourseCorner;
    this.ivCourseListNewCourse = ivCourseListNewCourse;
    this.ivCourseListPic = ivCourseListPic;
    this.tvCourseListDes = tvCourseListDes;
    this.tvCourseListName = tvCourseListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemGridCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no LayoutParams from its layout_ attributes and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemGridCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutParams of the parent's type are
    // built, while attaching depends on the flag below.
    View root = inflater.inflate(R.layout.recycler_item_grid_course_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemGridCourseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each search, so a break leaves it at the failed id. For example, if only
    // tv_course_list_name is missing, id is R.id.tv_course_list_name.
    missingId: {
      id = R.id.cl_home_campuses_recommend_pic_container;
      OutLineConstraintLayout clHomeCampusesRecommendPicContainer = rootView.findViewById(id);
      if (clHomeCampusesRecommendPicContainer == null) {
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

      // The cast requires a ConstraintLayout root; another class throws ClassCastException here.
      return new RecyclerItemGridCourseListBinding((ConstraintLayout) rootView,
          clHomeCampusesRecommendPicContainer, ivCourseListCourseCorner, ivCourseListNewCourse,
          ivCourseListPic, tvCourseListDes, tvCourseListName);
    }
    // Runs only after a break and turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
