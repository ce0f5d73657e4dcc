/*
 * Binds the recycler_item_downloading_lesson_list row layout to typed references for nine child
 * views. inflate builds the tree and calls bind, which looks up each child by id in a fixed order.
 * The first absent id stops the lookup and is reported by resource name. When all are found, the
 * private constructor stores them in final fields. The root must be a ConstraintLayout.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

public final class RecyclerItemDownloadingLessonListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the exact view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's OutLineConstraintLayout, so the view under this id in the layout must
   * be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final OutLineConstraintLayout clDownloadingListPicContainer;

  @NonNull
  public final ImageView ivDownloadListPic;

  /**
   * Declared as a ProgressBar, so the lookup in bind accepts only a ProgressBar or a subclass
   * under this id.
   */
  @NonNull
  public final ProgressBar pbDownloadingList;

  @NonNull
  public final TextView tvDownloadListFileSize;

  @NonNull
  public final TextView tvDownloadListName;

  @NonNull
  public final TextView tvDownloadingLessonMemory;

  @NonNull
  public final TextView tvDownloadingListLessonName;

  @NonNull
  public final TextView tvDownloadingListStatus;

  @NonNull
  public final View viewCourseListLine;

  /**
   * Private; bind has already confirmed every argument non-null before calling it.
   */
  private RecyclerItemDownloadingLessonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clDownloadingListPicContainer,
      @NonNull ImageView ivDownloadListPic, @NonNull ProgressBar pbDownloadingList,
      @NonNull TextView tvDownloadListFileSize, @NonNull TextView tvDownloadListName,
      @NonNull TextView tvDownloadingLessonMemory,
      @NonNull TextView tvDownloadingListLessonName, @NonNull TextView tvDownloadingListStatus,
      @NonNull View viewCourseListLine) {
    this.rootView = rootView;
    this.clDownloadingListPicContainer = clDownloadingListPicContainer;
    this.ivDownloadListPic = ivDownloadListPic;
    this.pbDownloadingList = pbDownloadingList;
    this.tvDownloadListFileSize = tvDownloadListFileSize;
    this.tvDownloadListName = tvDownloadListName;
    this.tvDownloadingLessonMemory = tvDownloadingLessonMemory;
    this.tvDownloadingListLessonName = tvDownloadingListLessonName;
    this.tvDownloadingListStatus = tvDownloadingListStatus;
    this.viewCourseListLine = viewCourseListLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemDownloadingLessonListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout_ attributes and
    // unattached; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDownloadingLessonListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams of the parent's
    // type, while attaching is left to the flag below.
    View root = inflater.inflate(R.layout.recycler_item_downloading_lesson_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDownloadingLessonListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each search, so after a break it holds the missed id. For example, if the
    // progress bar lookup fails, id equals R.id.pb_downloading_list and the message names it.
    missingId: {
      id = R.id.cl_downloading_list_pic_container;
      OutLineConstraintLayout clDownloadingListPicContainer = rootView.findViewById(id);
      if (clDownloadingListPicContainer == null) {
        break missingId;
      }

      id = R.id.iv_download_list_pic;
      ImageView ivDownloadListPic = rootView.findViewById(id);
      if (ivDownloadListPic == null) {
        break missingId;
      }

      id = R.id.pb_downloading_list;
      ProgressBar pbDownloadingList = rootView.findViewById(id);
      if (pbDownloadingList == null) {
        break missingId;
      }

      id = R.id.tv_download_list_file_size;
      TextView tvDownloadListFileSize = rootView.findViewById(id);
      if (tvDownloadListFileSize == null) {
        break missingId;
      }

      id = R.id.tv_download_list_name;
      TextView tvDownloadListName = rootView.findViewById(id);
      if (tvDownloadListName == null) {
        break missingId;
      }

      id = R.id.tv_downloading_lesson_memory;
      TextView tvDownloadingLessonMemory = rootView.findViewById(id);
      if (tvDownloadingLessonMemory == null) {
        break missingId;
      }

      id = R.id.tv_downloading_list_lesson_name;
      TextView tvDownloadingListLessonName = rootView.findViewById(id);
      if (tvDownloadingListLessonName == null) {
        break missingId;
      }

      id = R.id.tv_downloading_list_status;
      TextView tvDownloadingListStatus = rootView.findViewById(id);
      if (tvDownloadingListStatus == null) {
        break missingId;
      }

      id = R.id.view_course_list_line;
      View viewCourseListLine = rootView.findViewById(id);
      if (viewCourseListLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another class throws ClassCastException here
      // even when all children were found.
      return new RecyclerItemDownloadingLessonListBinding((ConstraintLayout) rootView,
          clDownloadingListPicContainer, ivDownloadListPic, pbDownloadingList,
          tvDownloadListFileSize, tvDownloadListName, tvDownloadingLessonMemory,
          tvDownloadingListLessonName, tvDownloadingListStatus, viewCourseListLine);
    }
    // Reached only through a break; it converts the numeric id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
