/*
 * Holds typed references to the views of one recycler row layout so callers can reach them without
 * repeated lookups. Either inflate overload inflates the layout unattached, adds it to the parent
 * only on request, and passes the root to bind. bind searches the root's subtree for thirteen
 * child ids in a fixed order and reuses the root itself for one more field. It either returns a
 * holder with every field filled or throws a NullPointerException naming the first id it could not
 * find, so a half-filled binding is not returned.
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

public final class RecyclerItemProgressPblGameCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clCourseListPicContainer;

  @NonNull
  public final ConstraintLayout clProgressCourseListContentContainer;

  @NonNull
  public final ImageView ivCourseListCourseCorner;

  @NonNull
  public final ImageView ivCourseListNewCourse;

  @NonNull
  public final ImageView ivCourseListPic;

  @NonNull
  public final LinearLayout llCourseListNameContainer;

  @NonNull
  public final LinearLayout llProgressCourseListProgressContainer;

  @NonNull
  public final TextView tvCourseListName;

  @NonNull
  public final TextView tvProgressCourseListCourseNum;

  @NonNull
  public final TextView tvProgressCourseListGetStar;

  @NonNull
  public final TextView tvProgressCourseListHandbookGetStar;

  @NonNull
  public final TextView tvProgressCourseListHandbookSumStar;

  @NonNull
  public final TextView tvProgressCourseListSumStar;

  @NonNull
  public final View viewCourseListLine;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null before calling this.
   */
  private RecyclerItemProgressPblGameCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clCourseListPicContainer,
      @NonNull ConstraintLayout clProgressCourseListContentContainer,
      @NonNull ImageView ivCourseListCourseCorner, @NonNull ImageView ivCourseListNewCourse,
      @NonNull ImageView ivCourseListPic, @NonNull LinearLayout llCourseListNameContainer,
      @NonNull LinearLayout llProgressCourseListProgressContainer, @NonNull TextView tvCourseListName,
      @NonNull TextView tvProgressCourseListCourseNum, @NonNull TextView tvProgressCourseListGetStar,
      @NonNull TextView tvProgressCourseListHandbookGetStar,
      @NonNull TextView tvProgressCourseListHandbookSumStar,
      @NonNull TextView tvProgressCourseListSumStar, @NonNull View viewCourseListLine) {
    this.rootView = rootView;
    this.clCourseListPicContainer = clCourseListPicContainer;
    this.clProgressCourseListContentContainer = clProgressCourseListContentContainer;
    this.ivCourseListCourseCorner = ivCourseListCourseCorner;
    this.ivCourseListNewCourse = ivCourseListNewCourse;
    this.ivCourseListPic = ivCourseListPic;
    this.llCourseListNameContainer = llCourseListNameContainer;
    this.llProgressCourseListProgressContainer = llProgressCourseListProgressContainer;
    this.tvCourseListName = tvCourseListName;
    this.tvProgressCourseListCourseNum = tvProgressCourseListCourseNum;
    this.tvProgressCourseListGetStar = tvProgressCourseListGetStar;
    this.tvProgressCourseListHandbookGetStar = tvProgressCourseListHandbookGetStar;
    this.tvProgressCourseListHandbookSumStar = tvProgressCourseListHandbookSumStar;
    this.tvProgressCourseListSumStar = tvProgressCourseListSumStar;
    this.viewCourseListLine = viewCourseListLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemProgressPblGameCourseListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's XML
    // layout params are not applied until some later addView supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemProgressPblGameCourseListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params suited to
    // that parent, while the decision to add the view is left to the step below.
    View root = inflater.inflate(R.layout.recycler_item_progress_pbl_game_course_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so missing ids are reported the same way on
    // both paths.
    return bind(root);
  }

  @NonNull
  public static RecyclerItemProgressPblGameCourseListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the failing id. For example, if
    // iv_course_list_new_course is absent, the first two lookups succeed, the third breaks, and
    // the message names that third id.
    missingId: {
      id = R.id.cl_course_list_pic_container;
      OutLineConstraintLayout clCourseListPicContainer = rootView.findViewById(id);
      if (clCourseListPicContainer == null) {
        break missingId;
      }

      // The root is cast and reused here rather than searched for. This step cannot fail on a
      // missing id, but it throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clProgressCourseListContentContainer = (ConstraintLayout) rootView;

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

      id = R.id.ll_course_list_name_container;
      LinearLayout llCourseListNameContainer = rootView.findViewById(id);
      if (llCourseListNameContainer == null) {
        break missingId;
      }

      id = R.id.ll_progress_course_list_progress_container;
      LinearLayout llProgressCourseListProgressContainer = rootView.findViewById(id);
      if (llProgressCourseListProgressContainer == null) {
        break missingId;
      }

      id = R.id.tv_course_list_name;
      TextView tvCourseListName = rootView.findViewById(id);
      if (tvCourseListName == null) {
        break missingId;
      }

      id = R.id.tv_progress_course_list_course_num;
      TextView tvProgressCourseListCourseNum = rootView.findViewById(id);
      if (tvProgressCourseListCourseNum == null) {
        break missingId;
      }

      id = R.id.tv_progress_course_list_get_star;
      TextView tvProgressCourseListGetStar = rootView.findViewById(id);
      if (tvProgressCourseListGetStar == null) {
        break missingId;
      }

      id = R.id.tv_progress_course_list_handbook_get_star;
      TextView tvProgressCourseListHandbookGetStar = rootView.findViewById(id);
      if (tvProgressCourseListHandbookGetStar == null) {
        break missingId;
      }

      id = R.id.tv_progress_course_list_handbook_sum_star;
      TextView tvProgressCourseListHandbookSumStar = rootView.findViewById(id);
      if (tvProgressCourseListHandbookSumStar == null) {
        break missingId;
      }

      id = R.id.tv_progress_course_list_sum_star;
      TextView tvProgressCourseListSumStar = rootView.findViewById(id);
      if (tvProgressCourseListSumStar == null) {
        break missingId;
      }

      id = R.id.view_course_list_line;
      View viewCourseListLine = rootView.findViewById(id);
      if (viewCourseListLine == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups found a view. The root cast here matches the one
      // made above for the content container.
      return new RecyclerItemProgressPblGameCourseListBinding((ConstraintLayout) rootView,
          clCourseListPicContainer, clProgressCourseListContentContainer, ivCourseListCourseCorner,
          ivCourseListNewCourse, ivCourseListPic, llCourseListNameContainer,
          llProgressCourseListProgressContainer, tvCourseListName, tvProgressCourseListCourseNum,
          tvProgressCourseListGetStar, tvProgressCourseListHandbookGetStar,
          tvProgressCourseListHandbookSumStar, tvProgressCourseListSumStar, viewCourseListLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message. If the id
    // has no resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
