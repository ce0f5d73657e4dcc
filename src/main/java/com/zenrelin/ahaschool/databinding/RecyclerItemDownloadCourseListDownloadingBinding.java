/*
 * Binds the recycler_item_download_course_list_downloading row layout, which has thirteen child
 * views, to typed references. It follows the same path as the other row bindings: inflate creates
 * the tree from that layout and passes the root to bind. bind looks the children up one by one in
 * a fixed order and throws on the first absent id. If all are found, it builds the binding through
 * the private constructor. The binding keeps only references set once, so callers update the row
 * by writing to these views directly. The root must be a ConstraintLayout.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class RecyclerItemDownloadCourseListDownloadingBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDownloadCourseListPicContainer;

  @NonNull
  public final FrameLayout flDownloadCourseListStatusContainer;

  /**
   * Declared as TextView despite the iv prefix. bind assigns the lookup result to this type, so
   * the layout view with this id must be a TextView or bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivDownloadCourseListDownloadingNum;

  @NonNull
  public final ImageView ivDownloadListPic;

  /**
   * The only ProgressBar in this binding; its range and progress values are set wherever the
   * binding is used.
   */
  @NonNull
  public final ProgressBar pbDownloadCourseList;

  @NonNull
  public final TextView tvDownloadCourseListDownloading;

  @NonNull
  public final TextView tvDownloadCourseListMemory;

  @NonNull
  public final TextView tvDownloadCourseListSpeed;

  @NonNull
  public final TextView tvDownloadCourseListStatusDownload;

  @NonNull
  public final TextView tvDownloadCourseListStatusPause;

  @NonNull
  public final TextView tvDownloadListFileSize;

  @NonNull
  public final TextView tvDownloadListName;

  /**
   * Declared as plain View, so this lookup succeeds for a view of any class in the layout.
   */
  @NonNull
  public final View viewCourseListLine;

  /**
   * Private, so bind is the only way to obtain an instance; bind has already checked that every
   * argument is non-null.
   */
  private RecyclerItemDownloadCourseListDownloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDownloadCourseListPicContainer,
      @NonNull FrameLayout flDownloadCourseListStatusContainer,
      @NonNull TextView ivDownloadCourseListDownloadingNum, @NonNull ImageView ivDownloadListPic,
      @NonNull ProgressBar pbDownloadCourseList,
      @NonNull TextView tvDownloadCourseListDownloading,
      @NonNull TextView tvDownloadCourseListMemory, @NonNull TextView tvDownloadCourseListSpeed,
      @NonNull TextView tvDownloadCourseListStatusDownload,
      @NonNull TextView tvDownloadCourseListStatusPause, @NonNull TextView tvDownloadListFileSize,
      @NonNull TextView tvDownloadListName, @NonNull View viewCourseListLine) {
    this.rootView = rootView;
    this.flDownloadCourseListPicContainer = flDownloadCourseListPicContainer;
    this.flDownloadCourseListStatusContainer = flDownloadCourseListStatusContainer;
    this.ivDownloadCourseListDownloadingNum = ivDownloadCourseListDownloadingNum;
    this.ivDownloadListPic = ivDownloadListPic;
    this.pbDownloadCourseList = pbDownloadCourseList;
    this.tvDownloadCourseListDownloading = tvDownloadCourseListDownloading;
    this.tvDownloadCourseListMemory = tvDownloadCourseListMemory;
    this.tvDownloadCourseListSpeed = tvDownloadCourseListSpeed;
    this.tvDownloadCourseListStatusDownload = tvDownloadCourseListStatusDownload;
    this.tvDownloadCourseListStatusPause = tvDownloadCourseListStatusPause;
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
  public static RecyclerItemDownloadCourseListDownloadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams and the root is
    // not attached, so the caller must place it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDownloadCourseListDownloadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can create LayoutParams of the
    // parent's type, while attaching stays under the flag below.
    View root = inflater.inflate(R.layout.recycler_item_download_course_list_downloading, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDownloadCourseListDownloadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every step writes id before its search, so on a break id is exactly the one that failed. For
    // example, if the first twelve views are found but view_course_list_line is not, id equals
    // R.id.view_course_list_line.
    missingId: {
      id = R.id.fl_download_course_list_pic_container;
      FrameLayout flDownloadCourseListPicContainer = rootView.findViewById(id);
      if (flDownloadCourseListPicContainer == null) {
        break missingId;
      }

      id = R.id.fl_download_course_list_status_container;
      FrameLayout flDownloadCourseListStatusContainer = rootView.findViewById(id);
      if (flDownloadCourseListStatusContainer == null) {
        break missingId;
      }

      id = R.id.iv_download_course_list_downloading_num;
      // The generic findViewById casts to the declared type on assignment. A view of another class
      // under this id therefore throws ClassCastException instead of taking the break.
      TextView ivDownloadCourseListDownloadingNum = rootView.findViewById(id);
      if (ivDownloadCourseListDownloadingNum == null) {
        break missingId;
      }

      id = R.id.iv_download_list_pic;
      ImageView ivDownloadListPic = rootView.findViewById(id);
      if (ivDownloadListPic == null) {
        break missingId;
      }

      id = R.id.pb_download_course_list;
      ProgressBar pbDownloadCourseList = rootView.findViewById(id);
      if (pbDownloadCourseList == null) {
        break missingId;
      }

      id = R.id.tv_download_course_list_downloading;
      TextView tvDownloadCourseListDownloading = rootView.findViewById(id);
      if (tvDownloadCourseListDownloading == null) {
        break missingId;
      }

      id = R.id.tv_download_course_list_memory;
      TextView tvDownloadCourseListMemory = rootView.findViewById(id);
      if (tvDownloadCourseListMemory == null) {
        break missingId;
      }

      id = R.id.tv_download_course_list_speed;
      TextView tvDownloadCourseListSpeed = rootView.findViewById(id);
      if (tvDownloadCourseListSpeed == null) {
        break missingId;
      }

      id = R.id.tv_download_course_list_status_download;
      TextView tvDownloadCourseListStatusDownload = rootView.findViewById(id);
      if (tvDownloadCourseListStatusDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_course_list_status_pause;
      TextView tvDownloadCourseListStatusPause = rootView.findViewById(id);
      if (tvDownloadCourseListStatusPause == null) {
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

      // The cast requires rootView to be a ConstraintLayout; another root class throws
      // ClassCastException after all lookups succeed.
      return new RecyclerItemDownloadCourseListDownloadingBinding((ConstraintLayout) rootView,
          flDownloadCourseListPicContainer, flDownloadCourseListStatusContainer,
          ivDownloadCourseListDownloadingNum, ivDownloadListPic, pbDownloadCourseList,
          tvDownloadCourseListDownloading, tvDownloadCourseListMemory, tvDownloadCourseListSpeed,
          tvDownloadCourseListStatusDownload, tvDownloadCourseListStatusPause, tvDownloadListFileSize,
          tvDownloadListName, viewCourseListLine);
    }
    // Runs only when a break left the block. It converts the numeric id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing child as a NullPointerException whose message carries that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
