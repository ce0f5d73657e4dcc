/*
 * Binds the children of the recycler_item_pbl_game_course_list layout to typed final fields, so
 * callers reach each view without their own lookups. Both inflate methods end in bind, and bind
 * can also be handed a root that was already inflated. bind looks up every child by id and builds
 * the instance only when all of them are found; otherwise it throws a NullPointerException naming
 * the first id that failed. The root must be an OutLineConstraintLayout, and an instance holds
 * nothing beyond these view references, which the private constructor sets once.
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
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

/**
 * Instances come only from bind, because the constructor is private, and every reference stays
 * fixed for the life of the binding.
 */
public final class RecyclerItemPblGameCourseListBinding implements ViewBinding {
  /**
   * Root of the item, kept with its concrete OutLineConstraintLayout type so getRoot can return it
   * without the caller casting.
   */
  @NonNull
  private final OutLineConstraintLayout rootView;

  /**
   * The public fields below match the layout's child ids one to one, and bind fills each from the
   * root's own view tree, so none of them is null whenever an instance exists.
   */
  @NonNull
  public final OutLineConstraintLayout clCourseListPicContainer;

  @NonNull
  public final FrameLayout flProgressCourseListProgressContainer;

  @NonNull
  public final FrameLayout flProgressPblCourseListGameProgressContainer;

  @NonNull
  public final ImageView ivCourseListCourseCorner;

  @NonNull
  public final ImageView ivCourseListNewCourse;

  @NonNull
  public final ImageView ivCourseListPic;

  @NonNull
  public final ImageView ivProgressCourseListPblStar;

  @NonNull
  public final ImageView ivProgressCourseListStar;

  @NonNull
  public final LinearLayout llCourseListNameContainer;

  @NonNull
  public final LinearLayout llProgressCourseListCountContainer;

  @NonNull
  public final LinearLayout llProgressPblCourseListGameCountContainer;

  @NonNull
  public final ProgressBar pbProgressCourseList;

  @NonNull
  public final ProgressBar pbProgressPblCourseListGame;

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

  /**
   * Only stores what bind has already checked for null and does no lookups of its own, so the
   * argument order must match the order bind passes them in.
   */
  private RecyclerItemPblGameCourseListBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clCourseListPicContainer,
      @NonNull FrameLayout flProgressCourseListProgressContainer,
      @NonNull FrameLayout flProgressPblCourseListGameProgressContainer,
      @NonNull ImageView ivCourseListCourseCorner, @NonNull ImageView ivCourseListNewCourse,
      @NonNull ImageView ivCourseListPic, @NonNull ImageView ivProgressCourseListPblStar,
      @NonNull ImageView ivProgressCourseListStar, @NonNull LinearLayout llCourseListNameContainer,
      @NonNull LinearLayout llProgressCourseListCountContainer,
      @NonNull LinearLayout llProgressPblCourseListGameCountContainer,
      @NonNull ProgressBar pbProgressCourseList, @NonNull ProgressBar pbProgressPblCourseListGame,
      @NonNull TextView tvCourseListName, @NonNull TextView tvProgressCourseListCourseNum,
      @NonNull TextView tvProgressCourseListGetStar,
      @NonNull TextView tvProgressCourseListHandbookGetStar,
      @NonNull TextView tvProgressCourseListHandbookSumStar,
      @NonNull TextView tvProgressCourseListSumStar) {
    this.rootView = rootView;
    this.clCourseListPicContainer = clCourseListPicContainer;
    this.flProgressCourseListProgressContainer = flProgressCourseListProgressContainer;
    this.flProgressPblCourseListGameProgressContainer = flProgressPblCourseListGameProgressContainer;
    this.ivCourseListCourseCorner = ivCourseListCourseCorner;
    this.ivCourseListNewCourse = ivCourseListNewCourse;
    this.ivCourseListPic = ivCourseListPic;
    this.ivProgressCourseListPblStar = ivProgressCourseListPblStar;
    this.ivProgressCourseListStar = ivProgressCourseListStar;
    this.llCourseListNameContainer = llCourseListNameContainer;
    this.llProgressCourseListCountContainer = llProgressCourseListCountContainer;
    this.llProgressPblCourseListGameCountContainer = llProgressPblCourseListGameCountContainer;
    this.pbProgressCourseList = pbProgressCourseList;
    this.pbProgressPblCourseListGame = pbProgressPblCourseListGame;
    this.tvCourseListName = tvCourseListName;
    this.tvProgressCourseListCourseNum = tvProgressCourseListCourseNum;
    this.tvProgressCourseListGetStar = tvProgressCourseListGetStar;
    this.tvProgressCourseListHandbookGetStar = tvProgressCourseListHandbookGetStar;
    this.tvProgressCourseListHandbookSumStar = tvProgressCourseListHandbookSumStar;
    this.tvProgressCourseListSumStar = tvProgressCourseListSumStar;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPblGameCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPblGameCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent in with false lets the inflater build layout params suited to that parent
    // while leaving the view detached.
    View root = inflater.inflate(R.layout.recycler_item_pbl_game_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPblGameCourseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block, which skips the constructor call and falls through
    // to the throw. The label and the String local after the block can share a name because Java
    // keeps labels in a separate namespace.
    missingId: {
      id = R.id.cl_course_list_pic_container;
      // findViewById is generic, so assigning to an OutLineConstraintLayout adds a cast, and a
      // view of another type with this id throws ClassCastException instead of breaking out.
      OutLineConstraintLayout clCourseListPicContainer = rootView.findViewById(id);
      if (clCourseListPicContainer == null) {
        break missingId;
      }

      id = R.id.fl_progress_course_list_progress_container;
      FrameLayout flProgressCourseListProgressContainer = rootView.findViewById(id);
      if (flProgressCourseListProgressContainer == null) {
        break missingId;
      }

      id = R.id.fl_progress_pbl_course_list_game_progress_container;
      FrameLayout flProgressPblCourseListGameProgressContainer = rootView.findViewById(id);
      if (flProgressPblCourseListGameProgressContainer == null) {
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

      id = R.id.iv_progress_course_list_pbl_star;
      ImageView ivProgressCourseListPblStar = rootView.findViewById(id);
      if (ivProgressCourseListPblStar == null) {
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

      id = R.id.ll_progress_pbl_course_list_game_count_container;
      LinearLayout llProgressPblCourseListGameCountContainer = rootView.findViewById(id);
      if (llProgressPblCourseListGameCountContainer == null) {
        break missingId;
      }

      id = R.id.pb_progress_course_list;
      ProgressBar pbProgressCourseList = rootView.findViewById(id);
      if (pbProgressCourseList == null) {
        break missingId;
      }

      id = R.id.pb_progress_pbl_course_list_game;
      ProgressBar pbProgressPblCourseListGame = rootView.findViewById(id);
      if (pbProgressPblCourseListGame == null) {
        break missingId;
      }

      // Example: if the layout holds every earlier view but not tv_course_list_name, the break
      // here leaves id equal to R.id.tv_course_list_name, and the message ends with
      // id/tv_course_list_name.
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

      // The cast needs the root to be an OutLineConstraintLayout. Another root type throws
      // ClassCastException here, after all the lookups have passed.
      return new RecyclerItemPblGameCourseListBinding((OutLineConstraintLayout) rootView,
          clCourseListPicContainer, flProgressCourseListProgressContainer,
          flProgressPblCourseListGameProgressContainer, ivCourseListCourseCorner,
          ivCourseListNewCourse, ivCourseListPic, ivProgressCourseListPblStar,
          ivProgressCourseListStar, llCourseListNameContainer, llProgressCourseListCountContainer,
          llProgressPblCourseListGameCountContainer, pbProgressCourseList, pbProgressPblCourseListGame,
          tvCourseListName, tvProgressCourseListCourseNum, tvProgressCourseListGetStar,
          tvProgressCourseListHandbookGetStar, tvProgressCourseListHandbookSumStar,
          tvProgressCourseListSumStar);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a mismatched layout fail at bind time rather
    // than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
