/*
 * Binds the recycler_item_progress_course_list layout, whose root is a plain ConstraintLayout, to
 * typed references for its children. Both inflate methods end in bind, which fills eighteen fields
 * by id lookup and the nineteenth, clProgressCourseListContentContainer, by reusing the root
 * itself. It builds the instance only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first id missing. Several fields use the project's OutLine
 * widget types, so the views in the layout must really be of those classes, or bind throws
 * ClassCastException.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

/**
 * Instances come only from bind, because the constructor is private, and every reference is final
 * once built.
 */
public final class RecyclerItemProgressCourseListBinding implements ViewBinding {
  /**
   * Root of the item; here it is a ConstraintLayout, unlike the OutLineConstraintLayout roots of
   * the other item bindings.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clCourseListPicContainer;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so it can
   * never be missing.
   */
  @NonNull
  public final ConstraintLayout clProgressCourseListContentContainer;

  @NonNull
  public final FrameLayout flProgressCourseListProgressContainer;

  @NonNull
  public final ImageView ivCourseListCourseCorner;

  @NonNull
  public final ImageView ivCourseListInteractive;

  @NonNull
  public final ImageView ivCourseListNewCourse;

  @NonNull
  public final ImageView ivCourseListPic;

  @NonNull
  public final ImageView ivProgressCourseListStar;

  @NonNull
  public final LinearLayout llCourseListNameContainer;

  @NonNull
  public final LinearLayout llProgressCourseListCountContainer;

  @NonNull
  public final ProgressBar pbProgressCourseList;

  /**
   * Typed as OutLineTextView, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OutLineTextView tvAddSchoolbag;

  @NonNull
  public final TextView tvCourseListName;

  @NonNull
  public final TextView tvProgressCourseListCourseNum;

  @NonNull
  public final TextView tvProgressCourseListGetStar;

  @NonNull
  public final TextView tvProgressCourseListHasUpdate;

  @NonNull
  public final TextView tvProgressCourseListPermission;

  @NonNull
  public final TextView tvProgressCourseListSumStar;

  /**
   * Kept as a plain View, so a view of any type with this id satisfies its lookup.
   */
  @NonNull
  public final View viewCourseListLine;

  /**
   * Stores only references bind has already checked, and does no work of its own; the argument
   * order must match what bind passes.
   */
  private RecyclerItemProgressCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clCourseListPicContainer,
      @NonNull ConstraintLayout clProgressCourseListContentContainer,
      @NonNull FrameLayout flProgressCourseListProgressContainer,
      @NonNull ImageView ivCourseListCourseCorner, @NonNull ImageView ivCourseListInteractive,
      @NonNull ImageView ivCourseListNewCourse, @NonNull ImageView ivCourseListPic,
      @NonNull ImageView ivProgressCourseListStar, @NonNull LinearLayout llCourseListNameContainer,
      @NonNull LinearLayout llProgressCourseListCountContainer,
      @NonNull ProgressBar pbProgressCourseList, @NonNull OutLineTextView tvAddSchoolbag,
      @NonNull TextView tvCourseListName, @NonNull TextView tvProgressCourseListCourseNum,
      @NonNull TextView tvProgressCourseListGetStar, @NonNull TextView tvProgressCourseListHasUpdate,
      @NonNull TextView tvProgressCourseListPermission,
      @NonNull TextView tvProgressCourseListSumStar, @NonNull View viewCourseListLine) {
    this.rootView = rootView;
    this.clCourseListPicContainer = clCourseListPicContainer;
    this.clProgressCourseListContentContainer = clProgressCourseListContentContainer;
    this.flProgressCourseListProgressContainer = flProgressCourseListProgressContainer;
    this.ivCourseListCourseCorner = ivCourseListCourseCorner;
    this.ivCourseListInteractive = ivCourseListInteractive;
    this.ivCourseListNewCourse = ivCourseListNewCourse;
    this.ivCourseListPic = ivCourseListPic;
    this.ivProgressCourseListStar = ivProgressCourseListStar;
    this.llCourseListNameContainer = llCourseListNameContainer;
    this.llProgressCourseListCountContainer = llProgressCourseListCountContainer;
    this.pbProgressCourseList = pbProgressCourseList;
    this.tvAddSchoolbag = tvAddSchoolbag;
    this.tvCourseListName = tvCourseListName;
    this.tvProgressCourseListCourseNum = tvProgressCourseListCourseNum;
    this.tvProgressCourseListGetStar = tvProgressCourseListGetStar;
    this.tvProgressCourseListHasUpdate = tvProgressCourseListHasUpdate;
    this.tvProgressCourseListPermission = tvProgressCourseListPermission;
    this.tvProgressCourseListSumStar = tvProgressCourseListSumStar;
    this.viewCourseListLine = viewCourseListLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemProgressCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemProgressCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_progress_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemProgressCourseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the throw. The label and the later String local share a name legally, since
    // labels have their own namespace.
    missingId: {
      id = R.id.cl_course_list_pic_container;
      OutLineConstraintLayout clCourseListPicContainer = rootView.findViewById(id);
      if (clCourseListPicContainer == null) {
        break missingId;
      }

      // No lookup and no id update here. A root that is not a ConstraintLayout throws
      // ClassCastException at this step, before the later lookups run, so the missing-id message
      // cannot come from this field.
      ConstraintLayout clProgressCourseListContentContainer = (ConstraintLayout) rootView;

      id = R.id.fl_progress_course_list_progress_container;
      FrameLayout flProgressCourseListProgressContainer = rootView.findViewById(id);
      if (flProgressCourseListProgressContainer == null) {
        break missingId;
      }

      id = R.id.iv_course_list_course_corner;
      ImageView ivCourseListCourseCorner = rootView.findViewById(id);
      if (ivCourseListCourseCorner == null) {
        break missingId;
      }

      id = R.id.iv_course_list_interactive;
      ImageView ivCourseListInteractive = rootView.findViewById(id);
      if (ivCourseListInteractive == null) {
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

      id = R.id.iv_progress_course_list_star;
      ImageView ivProgressCourseListStar = rootView.findViewById(id);
      if (ivProgressCourseListStar == null) {
        break missingId;
      }

      id = R.id.ll_course_list_name_container;
      LinearLayout llCourseListNameContainer = rootView.findViewById(id);
      if (llCourseListNameContainer == null) {
        break missingId;
      }

      id = R.id.ll_progress_course_list_count_container;
      LinearLayout llProgressCourseListCountContainer = rootView.findViewById(id);
      if (llProgressCourseListCountContainer == null) {
        break missingId;
      }

      id = R.id.pb_progress_course_list;
      ProgressBar pbProgressCourseList = rootView.findViewById(id);
      if (pbProgressCourseList == null) {
        break missingId;
      }

      id = R.id.tv_add_schoolbag;
      // The generic findViewById result is cast to OutLineTextView on assignment, so a plain
      // TextView with this id throws ClassCastException rather than breaking out.
      OutLineTextView tvAddSchoolbag = rootView.findViewById(id);
      if (tvAddSchoolbag == null) {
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

      // Example: if every view so far exists but tv_progress_course_list_has_update does not, id
      // is left at that value, and the message ends with id/tv_progress_course_list_has_update.
      id = R.id.tv_progress_course_list_has_update;
      TextView tvProgressCourseListHasUpdate = rootView.findViewById(id);
      if (tvProgressCourseListHasUpdate == null) {
        break missingId;
      }

      id = R.id.tv_progress_course_list_permission;
      TextView tvProgressCourseListPermission = rootView.findViewById(id);
      if (tvProgressCourseListPermission == null) {
        break missingId;
      }

      id = R.id.tv_progress_course_list_sum_star;
      TextView tvProgressCourseListSumStar = rootView.findViewById(id);
      if (tvProgressCourseListSumStar == null) {
        break missingId;
      }

      id = R.id.view_course_list_line;
      // Last of the eighteen lookups; getting past it means every required child was found.
      View viewCourseListLine = rootView.findViewById(id);
      if (viewCourseListLine == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as
      // clProgressCourseListContentContainer.
      return new RecyclerItemProgressCourseListBinding((ConstraintLayout) rootView,
          clCourseListPicContainer, clProgressCourseListContentContainer,
          flProgressCourseListProgressContainer, ivCourseListCourseCorner, ivCourseListInteractive,
          ivCourseListNewCourse, ivCourseListPic, ivProgressCourseListStar,
          llCourseListNameContainer, llProgressCourseListCountContainer, pbProgressCourseList,
          tvAddSchoolbag, tvCourseListName, tvProgressCourseListCourseNum,
          tvProgressCourseListGetStar, tvProgressCourseListHasUpdate, tvProgressCourseListPermission,
          tvProgressCourseListSumStar, viewCourseListLine);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that does not match fail at bind time, not
    // later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
