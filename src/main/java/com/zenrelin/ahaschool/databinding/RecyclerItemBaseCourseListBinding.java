/*
 * Wraps an inflated course list item layout and holds typed references to its five child views, so
 * callers can reach them without doing their own lookups. Both inflate overloads end in bind,
 * which finds each child by id under the given root and builds an instance only when all five are
 * found. The fields are final and set once in the private constructor, so a binding always points
 * at the view tree it was made from.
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

public final class RecyclerItemBaseCourseListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout; bind casts the
   * passed root to this type, so a layout with a different root class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clHomeCampusesRecommendPicContainer;

  @NonNull
  public final ImageView ivCourseListCourseCorner;

  @NonNull
  public final ImageView ivCourseListNewCourse;

  @NonNull
  public final ImageView ivCourseListPic;

  @NonNull
  public final TextView tvCourseListName;

  private RecyclerItemBaseCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clHomeCampusesRecommendPicContainer,
      @NonNull ImageView ivCourseListCourseCorner, @NonNull ImageView ivCourseListNewCourse,
      @NonNull ImageView ivCourseListPic, @NonNull TextView tvCourseListName) {
    this.rootView = rootView;
    this.clHomeCampusesRecommendPicContainer = clHomeCampusesRecommendPicContainer;
    this.ivCourseListCourseCorner = ivCourseListCourseCorner;
    this.ivCourseListNewCourse = ivCourseListNewCourse;
    this.ivCourseListPic = ivCourseListPic;
    this.tvCourseListName = tvCourseListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemBaseCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without layout params from any
    // container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemBaseCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater use parent to build the root's
    // layout params, while the add step below decides attachment; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_base_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemBaseCourseListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes id before calling findViewById, so on any break id names the view that was
    // missing. For example, if the picture container is found but the corner image is not, id
    // holds iv_course_list_course_corner and the last three views are never looked up.
    missingId: {
      id = R.id.cl_home_campuses_recommend_pic_container;
      OutLineConstraintLayout clHomeCampusesRecommendPicContainer = (OutLineConstraintLayout) rootView.findViewById(id);
      if (clHomeCampusesRecommendPicContainer == null) {
        break missingId;
      }

      id = R.id.iv_course_list_course_corner;
      ImageView ivCourseListCourseCorner = (ImageView) rootView.findViewById(id);
      if (ivCourseListCourseCorner == null) {
        break missingId;
      }

      id = R.id.iv_course_list_new_course;
      ImageView ivCourseListNewCourse = (ImageView) rootView.findViewById(id);
      if (ivCourseListNewCourse == null) {
        break missingId;
      }

      id = R.id.iv_course_list_pic;
      ImageView ivCourseListPic = (ImageView) rootView.findViewById(id);
      if (ivCourseListPic == null) {
        break missingId;
      }

      id = R.id.tv_course_list_name;
      TextView tvCourseListName = (TextView) rootView.findViewById(id);
      if (tvCourseListName == null) {
        break missingId;
      }

      return new RecyclerItemBaseCourseListBinding((ConstraintLayout) rootView,
          clHomeCampusesRecommendPicContainer, ivCourseListCourseCorner, ivCourseListNewCourse,
          ivCourseListPic, tvCourseListName);
    }
    // Turns the numeric id into its resource name so the exception message shows the layout id
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
