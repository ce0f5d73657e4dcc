/*
 * Binds the recycler_item_download_course_list row layout to typed references for its nine child
 * views, so callers avoid repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind searches for each child by id in a fixed order and stops at the first one
 * it cannot find, naming it in the exception. Otherwise it hands every view to the private
 * constructor. The root must be a ConstraintLayout, and all fields are final, so a binding stays
 * tied to the one tree it was built from.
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

public final class RecyclerItemDownloadCourseListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clDownloadCourseListPicContainer;

  @NonNull
  public final ImageView ivDownloadCourseListMembershipCorner;

  @NonNull
  public final ImageView ivDownloadListPic;

  @NonNull
  public final LinearLayout llDownloadCourseListNameContainer;

  @NonNull
  public final TextView tvDownloadCourseListLessonNum;

  /**
   * Declared as ImageView despite the tv prefix. The generic findViewById assignment in bind casts
   * to this type, so the layout view with this id must be an ImageView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvDownloadCourseListNew;

  @NonNull
  public final TextView tvDownloadListFileSize;

  @NonNull
  public final TextView tvDownloadListName;

  /**
   * Declared as plain View, so a view of any class in the layout satisfies this lookup.
   */
  @NonNull
  public final View viewCourseListLine;

  /**
   * Reached only from bind, which has already confirmed that every argument was found; the
   * constructor does no checks of its own.
   */
  private RecyclerItemDownloadCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clDownloadCourseListPicContainer,
      @NonNull ImageView ivDownloadCourseListMembershipCorner, @NonNull ImageView ivDownloadListPic,
      @NonNull LinearLayout llDownloadCourseListNameContainer,
      @NonNull TextView tvDownloadCourseListLessonNum, @NonNull ImageView tvDownloadCourseListNew,
      @NonNull TextView tvDownloadListFileSize, @NonNull TextView tvDownloadListName,
      @NonNull View viewCourseListLine) {
    this.rootView = rootView;
    this.clDownloadCourseListPicContainer = clDownloadCourseListPicContainer;
    this.ivDownloadCourseListMembershipCorner = ivDownloadCourseListMembershipCorner;
    this.ivDownloadListPic = ivDownloadListPic;
    this.llDownloadCourseListNameContainer = llDownloadCourseListNameContainer;
    this.tvDownloadCourseListLessonNum = tvDownloadCourseListLessonNum;
    this.tvDownloadCourseListNew = tvDownloadCourseListNew;
    this.tvDownloadListFileSize = tvDownloadListFileSize;
    this.tvDownloadListName = tvDownloadListName;
    this.viewCourseListLine = viewCourseListLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemDownloadCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams and nothing is
    // attached; the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDownloadCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams of the parent's
    // type for the root, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.recycler_item_download_course_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDownloadCourseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before searching, so after a break id holds the id that was just missed.
    // For example, if the first two views are found but ivDownloadListPic is not, id equals
    // R.id.iv_download_list_pic and the message names that entry.
    missingId: {
      id = R.id.cl_download_course_list_pic_container;
      OutLineConstraintLayout clDownloadCourseListPicContainer = rootView.findViewById(id);
      if (clDownloadCourseListPicContainer == null) {
        break missingId;
      }

      id = R.id.iv_download_course_list_membership_corner;
      ImageView ivDownloadCourseListMembershipCorner = rootView.findViewById(id);
      if (ivDownloadCourseListMembershipCorner == null) {
        break missingId;
      }

      id = R.id.iv_download_list_pic;
      ImageView ivDownloadListPic = rootView.findViewById(id);
      if (ivDownloadListPic == null) {
        break missingId;
      }

      id = R.id.ll_download_course_list_name_container;
      LinearLayout llDownloadCourseListNameContainer = rootView.findViewById(id);
      if (llDownloadCourseListNameContainer == null) {
        break missingId;
      }

      id = R.id.tv_download_course_list_lesson_num;
      TextView tvDownloadCourseListLessonNum = rootView.findViewById(id);
      if (tvDownloadCourseListLessonNum == null) {
        break missingId;
      }

      id = R.id.tv_download_course_list_new;
      ImageView tvDownloadCourseListNew = rootView.findViewById(id);
      if (tvDownloadCourseListNew == null) {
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

      id = R.id.view_course_list_line;
      View viewCourseListLine = rootView.findViewById(id);
      if (viewCourseListLine == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout; any other root class throws
      // ClassCastException here even when every child was found.
      return new RecyclerItemDownloadCourseListBinding((ConstraintLayout) rootView,
          clDownloadCourseListPicContainer, ivDownloadCourseListMembershipCorner, ivDownloadListPic,
          llDownloadCourseListNameContainer, tvDownloadCourseListLessonNum, tvDownloadCourseListNew,
          tvDownloadListFileSize, tvDownloadListName, viewCourseListLine);
    }
    // Reached only after a break. It turns the numeric id into its package:type/entry resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
