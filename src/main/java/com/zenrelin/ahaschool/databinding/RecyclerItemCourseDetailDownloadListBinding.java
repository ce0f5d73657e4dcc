/*
 * Gives typed access to the children of a list item whose root is a ConstraintLayout: an
 * OutLineConstraintLayout, two ImageViews, a LinearLayout, two TextViews and a plain View. Callers
 * use inflate, which creates the tree and then calls bind, or call bind on an existing tree. bind
 * checks the seven child IDs in a fixed order and builds the instance only when none is absent, so
 * callers need no null checks on the public fields.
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

public final class RecyclerItemCourseDetailDownloadListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clDownloadCourseDetailListPicContainer;

  @NonNull
  public final ImageView ivDownloadCourseDetailNewCourse;

  @NonNull
  public final ImageView ivDownloadListPic;

  @NonNull
  public final LinearLayout llDownloadCourseDetailNameContainer;

  @NonNull
  public final TextView tvDownloadListFileSize;

  @NonNull
  public final TextView tvDownloadListName;

  /**
   * Typed only as View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View viewCourseListLine;

  private RecyclerItemCourseDetailDownloadListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clDownloadCourseDetailListPicContainer,
      @NonNull ImageView ivDownloadCourseDetailNewCourse, @NonNull ImageView ivDownloadListPic,
      @NonNull LinearLayout llDownloadCourseDetailNameContainer,
      @NonNull TextView tvDownloadListFileSize, @NonNull TextView tvDownloadListName,
      @NonNull View viewCourseListLine) {
    this.rootView = rootView;
    this.clDownloadCourseDetailListPicContainer = clDownloadCourseDetailListPicContainer;
    this.ivDownloadCourseDetailNewCourse = ivDownloadCourseDetailNewCourse;
    this.ivDownloadListPic = ivDownloadListPic;
    this.llDownloadCourseDetailNameContainer = llDownloadCourseDetailNameContainer;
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
  public static RecyclerItemCourseDetailDownloadListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the item gets no layout params from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCourseDetailDownloadListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attachToRoot false keeps
    // the returned view the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.recycler_item_course_detail_download_list, parent, false);
    // Adding the view here instead of through the inflater keeps the return value pointing at the
    // item; a true flag with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCourseDetailDownloadListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for all lookup failures; for example, if the first three
    // IDs resolve but the LinearLayout's does not, id equals
    // R.id.ll_download_course_detail_name_container when the break lands below.
    missingId: {
      id = R.id.cl_download_course_detail_list_pic_container;
      // findViewById searches the root and its descendants and returns the first match; it is
      // generic, so no explicit cast is written here.
      OutLineConstraintLayout clDownloadCourseDetailListPicContainer = rootView.findViewById(id);
      if (clDownloadCourseDetailListPicContainer == null) {
        break missingId;
      }

      id = R.id.iv_download_course_detail_new_course;
      ImageView ivDownloadCourseDetailNewCourse = rootView.findViewById(id);
      if (ivDownloadCourseDetailNewCourse == null) {
        break missingId;
      }

      id = R.id.iv_download_list_pic;
      ImageView ivDownloadListPic = rootView.findViewById(id);
      if (ivDownloadListPic == null) {
        break missingId;
      }

      id = R.id.ll_download_course_detail_name_container;
      LinearLayout llDownloadCourseDetailNameContainer = rootView.findViewById(id);
      if (llDownloadCourseDetailNameContainer == null) {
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

      // The cast requires the inflated root to be a ConstraintLayout; a different root type fails
      // with ClassCastException rather than the missing-ID error.
      return new RecyclerItemCourseDetailDownloadListBinding((ConstraintLayout) rootView,
          clDownloadCourseDetailListPicContainer, ivDownloadCourseDetailNewCourse, ivDownloadListPic,
          llDownloadCourseDetailNameContainer, tvDownloadListFileSize, tvDownloadListName,
          viewCourseListLine);
    }
    // Converts the failing numeric ID to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
