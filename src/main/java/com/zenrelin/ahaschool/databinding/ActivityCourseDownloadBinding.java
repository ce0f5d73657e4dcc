/*
 * Gives typed access to the views of the activity_course_download layout, whose root is a
 * RelativeLayout. inflate creates the view tree and passes its root to bind. bind resolves the
 * required child views by ID and builds the instance only once all of them are present; otherwise
 * it throws with the name of the first absent ID. A caller that already has the inflated root can
 * skip inflate and call bind on it directly.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

public final class ActivityCourseDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clCourseDownloadDownloadCourse;

  /**
   * The same object as rootView, obtained by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final ImageView ivCourseDownloadClose;

  @NonNull
  public final TextView tvCourseDownloadAllSelect;

  @NonNull
  public final TextView tvCourseDownloadClarity;

  @NonNull
  public final TextView tvCourseDownloadDownload;

  @NonNull
  public final TextView tvCourseDownloadDownloadCourse;

  @NonNull
  public final TextView tvCourseDownloadTitle;

  /**
   * Private, so every instance passes through the null checks in bind first.
   */
  private ActivityCourseDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull OutLineConstraintLayout clCourseDownloadDownloadCourse,
      @NonNull RelativeLayout dataContainer, @NonNull ExpandableListView expandableListView,
      @NonNull ImageView ivCourseDownloadClose, @NonNull TextView tvCourseDownloadAllSelect,
      @NonNull TextView tvCourseDownloadClarity, @NonNull TextView tvCourseDownloadDownload,
      @NonNull TextView tvCourseDownloadDownloadCourse, @NonNull TextView tvCourseDownloadTitle) {
    this.rootView = rootView;
    this.clCourseDownloadDownloadCourse = clCourseDownloadDownloadCourse;
    this.dataContainer = dataContainer;
    this.expandableListView = expandableListView;
    this.ivCourseDownloadClose = ivCourseDownloadClose;
    this.tvCourseDownloadAllSelect = tvCourseDownloadAllSelect;
    this.tvCourseDownloadClarity = tvCourseDownloadClarity;
    this.tvCourseDownloadDownload = tvCourseDownloadDownload;
    this.tvCourseDownloadDownloadCourse = tvCourseDownloadDownloadCourse;
    this.tvCourseDownloadTitle = tvCourseDownloadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater. Attaching is done by addView, and only
   * when attachToParent is true, in which case parent must be non-null.
   */
  @NonNull
  public static ActivityCourseDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so when a null result breaks out of the labelled block, id names
   * the view that was not found. Example: if cl_course_download_download_course exists but
   * expandable_list_view does not, id is R.id.expandable_list_view when the exception is built.
   * Later IDs are not checked after a failure.
   */
  @NonNull
  public static ActivityCourseDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_course_download_download_course;
      OutLineConstraintLayout clCourseDownloadDownloadCourse = rootView.findViewById(id);
      if (clCourseDownloadDownloadCourse == null) {
        break missingId;
      }

      // This step does no lookup: the root itself serves as this field. If the layout root is not
      // a RelativeLayout, the cast throws ClassCastException and the missing-view message is never
      // built.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.expandable_list_view;
      ExpandableListView expandableListView = rootView.findViewById(id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.iv_course_download_close;
      ImageView ivCourseDownloadClose = rootView.findViewById(id);
      if (ivCourseDownloadClose == null) {
        break missingId;
      }

      id = R.id.tv_course_download_all_select;
      TextView tvCourseDownloadAllSelect = rootView.findViewById(id);
      if (tvCourseDownloadAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_course_download_clarity;
      TextView tvCourseDownloadClarity = rootView.findViewById(id);
      if (tvCourseDownloadClarity == null) {
        break missingId;
      }

      id = R.id.tv_course_download_download;
      TextView tvCourseDownloadDownload = rootView.findViewById(id);
      if (tvCourseDownloadDownload == null) {
        break missingId;
      }

      id = R.id.tv_course_download_download_course;
      TextView tvCourseDownloadDownloadCourse = rootView.findViewById(id);
      if (tvCourseDownloadDownloadCourse == null) {
        break missingId;
      }

      id = R.id.tv_course_download_title;
      TextView tvCourseDownloadTitle = rootView.findViewById(id);
      if (tvCourseDownloadTitle == null) {
        break missingId;
      }

      return new ActivityCourseDownloadBinding((RelativeLayout) rootView,
          clCourseDownloadDownloadCourse, dataContainer, expandableListView, ivCourseDownloadClose,
          tvCourseDownloadAllSelect, tvCourseDownloadClarity, tvCourseDownloadDownload,
          tvCourseDownloadDownloadCourse, tvCourseDownloadTitle);
    }
    // Converts the failing numeric ID into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
