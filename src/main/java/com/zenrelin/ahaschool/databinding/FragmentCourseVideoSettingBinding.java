/*
 * Binds the fragment_course_video_setting layout, a FrameLayout with download, list-mode,
 * single-mode and report rows and a cancel label. bind looks views up in field order but treats
 * two groups differently. Six views, the download, list-mode and single-mode FrameLayouts and
 * TextViews, are required and stop binding when absent. The divider, both report views and the
 * cancel label are fetched without a check and may stay null. Callers must null-check the four
 * @Nullable fields before use, while the six @NonNull ones are set whenever bind returns.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class FragmentCourseVideoSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Null when the bound tree has no view with id divider; bind does not reject that case.
   */
  @Nullable
  public final View divider;

  @NonNull
  public final FrameLayout flCourseVideoSettingDownload;

  @NonNull
  public final FrameLayout flCourseVideoSettingListMode;

  /**
   * May be null, like the report label below, so code that shows or hides the report option has to
   * handle either one being absent.
   */
  @Nullable
  public final FrameLayout flCourseVideoSettingReport;

  @NonNull
  public final FrameLayout flCourseVideoSettingSingleMode;

  @Nullable
  public final TextView tvCourseVideoSettingCancel;

  @NonNull
  public final TextView tvCourseVideoSettingDownload;

  @NonNull
  public final TextView tvCourseVideoSettingListMode;

  @Nullable
  public final TextView tvCourseVideoSettingReport;

  @NonNull
  public final TextView tvCourseVideoSettingSingleMode;

  /**
   * Receives the four optional views, which may be null, and the six required ones, which bind has
   * already checked.
   */
  private FragmentCourseVideoSettingBinding(@NonNull FrameLayout rootView, @Nullable View divider,
      @NonNull FrameLayout flCourseVideoSettingDownload,
      @NonNull FrameLayout flCourseVideoSettingListMode,
      @Nullable FrameLayout flCourseVideoSettingReport,
      @NonNull FrameLayout flCourseVideoSettingSingleMode,
      @Nullable TextView tvCourseVideoSettingCancel,
      @NonNull TextView tvCourseVideoSettingDownload,
      @NonNull TextView tvCourseVideoSettingListMode,
      @Nullable TextView tvCourseVideoSettingReport,
      @NonNull TextView tvCourseVideoSettingSingleMode) {
    this.rootView = rootView;
    this.divider = divider;
    this.flCourseVideoSettingDownload = flCourseVideoSettingDownload;
    this.flCourseVideoSettingListMode = flCourseVideoSettingListMode;
    this.flCourseVideoSettingReport = flCourseVideoSettingReport;
    this.flCourseVideoSettingSingleMode = flCourseVideoSettingSingleMode;
    this.tvCourseVideoSettingCancel = tvCourseVideoSettingCancel;
    this.tvCourseVideoSettingDownload = tvCourseVideoSettingDownload;
    this.tvCourseVideoSettingListMode = tvCourseVideoSettingListMode;
    this.tvCourseVideoSettingReport = tvCourseVideoSettingReport;
    this.tvCourseVideoSettingSingleMode = tvCourseVideoSettingSingleMode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_video_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseVideoSettingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing required view;
    // the divider, report and cancel views are optional.
    int id;
    missingId: {
      // Optional lookups do not touch the id variable, so a missing optional view never changes
      // which id the error reports.
      View divider = rootView.findViewById(R.id.divider);

      id = R.id.fl_course_video_setting_download;
      FrameLayout flCourseVideoSettingDownload = rootView.findViewById(id);
      if (flCourseVideoSettingDownload == null) {
        break missingId;
      }

      id = R.id.fl_course_video_setting_list_mode;
      FrameLayout flCourseVideoSettingListMode = rootView.findViewById(id);
      if (flCourseVideoSettingListMode == null) {
        break missingId;
      }

      // Looked up between required views but not checked; if it is absent this stays null and
      // binding goes on to the single-mode check.
      FrameLayout flCourseVideoSettingReport =
          rootView.findViewById(R.id.fl_course_video_setting_report);

      id = R.id.fl_course_video_setting_single_mode;
      FrameLayout flCourseVideoSettingSingleMode = rootView.findViewById(id);
      if (flCourseVideoSettingSingleMode == null) {
        break missingId;
      }

      TextView tvCourseVideoSettingCancel =
          rootView.findViewById(R.id.tv_course_video_setting_cancel);

      id = R.id.tv_course_video_setting_download;
      TextView tvCourseVideoSettingDownload = rootView.findViewById(id);
      if (tvCourseVideoSettingDownload == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both tv_course_video_setting_list_mode and
      // tv_course_video_setting_single_mode are absent, the break fires here and the single-mode
      // view is never looked up.
      id = R.id.tv_course_video_setting_list_mode;
      TextView tvCourseVideoSettingListMode = rootView.findViewById(id);
      if (tvCourseVideoSettingListMode == null) {
        break missingId;
      }

      TextView tvCourseVideoSettingReport =
          rootView.findViewById(R.id.tv_course_video_setting_report);

      id = R.id.tv_course_video_setting_single_mode;
      TextView tvCourseVideoSettingSingleMode = rootView.findViewById(id);
      if (tvCourseVideoSettingSingleMode == null) {
        break missingId;
      }

      // Reaching this point means all six required views were found; the four optional arguments
      // may still be null.
      return new FragmentCourseVideoSettingBinding((FrameLayout) rootView, divider,
          flCourseVideoSettingDownload, flCourseVideoSettingListMode, flCourseVideoSettingReport,
          flCourseVideoSettingSingleMode, tvCourseVideoSettingCancel, tvCourseVideoSettingDownload,
          tvCourseVideoSettingListMode, tvCourseVideoSettingReport, tvCourseVideoSettingSingleMode);
    }
    // Resolves the id held at the break, e.g. <package>:id/fl_course_video_setting_download when
    // the first required lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
