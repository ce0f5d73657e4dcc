/*
 * Binds the art interactive course download panel, exposing its progress container, progress bar,
 * progress and status text, status icon, status container and background image. The inflate
 * overloads produce the view tree, and bind resolves all seven children in a fixed order before
 * constructing the binding. The first child it cannot find aborts the whole bind with an exception
 * naming that ID, so a partial binding is never returned. Callers keep the returned object and
 * update the panel through its public fields.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.view.widget.CustomDrawableProgressBar;

/**
 * Every public field is non-null once construction succeeds, because bind returns an instance only
 * after all seven lookups have found a view.
 */
public final class IncludeArtInteractiveCourseDownloadBinding implements ViewBinding {
  @NonNull
  private final OutLineLinearLayout rootView;

  @NonNull
  public final FrameLayout flDownloadProgressContainer;

  @NonNull
  public final ImageView ivDownloadStatus;

  @NonNull
  public final LinearLayout llDownloadStatusContainer;

  @NonNull
  public final CustomDrawableProgressBar pbCourseDownload;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final ImageView viewResourceDownloadBg;

  private IncludeArtInteractiveCourseDownloadBinding(@NonNull OutLineLinearLayout rootView,
      @NonNull FrameLayout flDownloadProgressContainer, @NonNull ImageView ivDownloadStatus,
      @NonNull LinearLayout llDownloadStatusContainer,
      @NonNull CustomDrawableProgressBar pbCourseDownload, @NonNull TextView tvDownloadProgress,
      @NonNull TextView tvDownloadStatus, @NonNull ImageView viewResourceDownloadBg) {
    this.rootView = rootView;
    this.flDownloadProgressContainer = flDownloadProgressContainer;
    this.ivDownloadStatus = ivDownloadStatus;
    this.llDownloadStatusContainer = llDownloadStatusContainer;
    this.pbCourseDownload = pbCourseDownload;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvDownloadStatus = tvDownloadStatus;
    this.viewResourceDownloadBg = viewResourceDownloadBg;
  }

  @Override
  @NonNull
  public OutLineLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeArtInteractiveCourseDownloadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached panel; the caller must add getRoot() to a container for it to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeArtInteractiveCourseDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false makes the inflater build layout params from
    // the parent, but the panel is attached only by the explicit addView below.
    View root = inflater.inflate(R.layout.include_art_interactive_course_download, parent, false);
    // attachToParent set to true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeArtInteractiveCourseDownloadBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id tracks the current one. For example, if
    // iv_download_status and tv_download_progress are both missing, the break happens at
    // iv_download_status, which is the name reported, and tv_download_progress is never searched.
    missingId: {
      id = R.id.fl_download_progress_container;
      FrameLayout flDownloadProgressContainer = rootView.findViewById(id);
      if (flDownloadProgressContainer == null) {
        break missingId;
      }

      id = R.id.iv_download_status;
      ImageView ivDownloadStatus = rootView.findViewById(id);
      if (ivDownloadStatus == null) {
        break missingId;
      }

      // Each lookup searches the whole tree under the root, so a child nested inside another
      // container is still found, as long as the lookup is done by ID.
      id = R.id.ll_download_status_container;
      LinearLayout llDownloadStatusContainer = rootView.findViewById(id);
      if (llDownloadStatusContainer == null) {
        break missingId;
      }

      // The result is assigned to a CustomDrawableProgressBar variable, so the view with this ID
      // must be of that type or a subclass.
      id = R.id.pb_course_download;
      CustomDrawableProgressBar pbCourseDownload = rootView.findViewById(id);
      if (pbCourseDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = rootView.findViewById(id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_download_status;
      TextView tvDownloadStatus = rootView.findViewById(id);
      if (tvDownloadStatus == null) {
        break missingId;
      }

      // Despite its name, this ID is bound as an ImageView, so the layout element must be of that
      // type.
      id = R.id.view_resource_download_bg;
      ImageView viewResourceDownloadBg = rootView.findViewById(id);
      if (viewResourceDownloadBg == null) {
        break missingId;
      }

      // The root is cast to OutLineLinearLayout only after all children are found; a root of
      // another type throws ClassCastException at this point.
      return new IncludeArtInteractiveCourseDownloadBinding((OutLineLinearLayout) rootView,
          flDownloadProgressContainer, ivDownloadStatus, llDownloadStatusContainer,
          pbCourseDownload, tvDownloadProgress, tvDownloadStatus, viewResourceDownloadBg);
    }
    // getResourceName turns the numeric ID saved at the break point into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
