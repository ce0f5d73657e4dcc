/*
 * Holds typed references to an image view and two text views found inside a recycler row layout
 * with a FrameLayout root. inflate inflates the layout unattached, adds it to the parent when
 * asked, and passes the root to bind. bind looks up the three ids in order and either returns a
 * fully populated holder or throws a NullPointerException naming the first missing id.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class RecyclerItemSchoolbagDownloadedCourseBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so the layout's top view has to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCourseListPic;

  @NonNull
  public final TextView tvCourseListName;

  @NonNull
  public final TextView tvSchoolbagDownloadedCourseQuantity;

  /**
   * Private, so instances only come from bind with all three children already found.
   */
  private RecyclerItemSchoolbagDownloadedCourseBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCourseListPic, @NonNull TextView tvCourseListName,
      @NonNull TextView tvSchoolbagDownloadedCourseQuantity) {
    this.rootView = rootView;
    this.ivCourseListPic = ivCourseListPic;
    this.tvCourseListName = tvCourseListName;
    this.tvSchoolbagDownloadedCourseQuantity = tvSchoolbagDownloadedCourseQuantity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSchoolbagDownloadedCourseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSchoolbagDownloadedCourseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, because attachToRoot is false. The add
    // happens below if requested.
    View root = inflater.inflate(R.layout.recycler_item_schoolbag_downloaded_course, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSchoolbagDownloadedCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // For example, if tv_course_list_name is missing, the first lookup succeeds, id is left at
    // that second id, and the image view already found is simply dropped.
    missingId: {
      id = R.id.iv_course_list_pic;
      ImageView ivCourseListPic = rootView.findViewById(id);
      if (ivCourseListPic == null) {
        break missingId;
      }

      id = R.id.tv_course_list_name;
      TextView tvCourseListName = rootView.findViewById(id);
      if (tvCourseListName == null) {
        break missingId;
      }

      id = R.id.tv_schoolbag_downloaded_course_quantity;
      TextView tvSchoolbagDownloadedCourseQuantity = rootView.findViewById(id);
      if (tvSchoolbagDownloadedCourseQuantity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even though every
      // lookup succeeded.
      return new RecyclerItemSchoolbagDownloadedCourseBinding((FrameLayout) rootView, ivCourseListPic,
          tvCourseListName, tvSchoolbagDownloadedCourseQuantity);
    }
    // The message carries the resource name of the failing id. getResourceName throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
