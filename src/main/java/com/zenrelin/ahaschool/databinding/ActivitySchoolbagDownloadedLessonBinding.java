/*
 * Binds the downloaded-lessons layout to typed fields: a title bar and its ConstraintLayout
 * container, a progress bar, a recycler view and two text views. The inflate methods create the
 * layout and pass it to bind, and bind can also wrap a root inflated elsewhere. bind checks the
 * children by id one at a time and stops at the first missing one with a NullPointerException that
 * names it. The root must be a RelativeLayout and also serves as dataContainer.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;

public final class ActivitySchoolbagDownloadedLessonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AhakidTitleBar ahakidTitleBar;

  @NonNull
  public final ConstraintLayout clSchoolbagDownloadedLessonTitleBarContainer;

  /**
   * Holds the root view itself rather than a separate child; see bind.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSchoolbagDownloadManage;

  @NonNull
  public final TextView tvSchoolbagDownloadStorage;

  private ActivitySchoolbagDownloadedLessonBinding(@NonNull RelativeLayout rootView,
      @NonNull AhakidTitleBar ahakidTitleBar,
      @NonNull ConstraintLayout clSchoolbagDownloadedLessonTitleBarContainer,
      @NonNull RelativeLayout dataContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSchoolbagDownloadManage,
      @NonNull TextView tvSchoolbagDownloadStorage) {
    this.rootView = rootView;
    this.ahakidTitleBar = ahakidTitleBar;
    this.clSchoolbagDownloadedLessonTitleBarContainer = clSchoolbagDownloadedLessonTitleBarContainer;
    this.dataContainer = dataContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvSchoolbagDownloadManage = tvSchoolbagDownloadManage;
    this.tvSchoolbagDownloadStorage = tvSchoolbagDownloadStorage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolbagDownloadedLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and does not attach it; the caller attaches getRoot where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolbagDownloadedLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.activity_schoolbag_downloaded_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolbagDownloadedLessonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break jumps to the error path with id naming the last view tried. For example, a missing
    // progress_bar leaves id as R.id.progress_bar, and recycler_view and the text views are never
    // looked up.
    missingId: {
      id = R.id.ahakid_title_bar;
      AhakidTitleBar ahakidTitleBar = rootView.findViewById(id);
      if (ahakidTitleBar == null) {
        break missingId;
      }

      id = R.id.cl_schoolbag_downloaded_lesson_title_bar_container;
      ConstraintLayout clSchoolbagDownloadedLessonTitleBarContainer = rootView.findViewById(id);
      if (clSchoolbagDownloadedLessonTitleBarContainer == null) {
        break missingId;
      }

      // No id lookup here: the root is cast and reused, so a root that is not a RelativeLayout
      // throws ClassCastException at this point.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_schoolbag_download_manage;
      TextView tvSchoolbagDownloadManage = rootView.findViewById(id);
      if (tvSchoolbagDownloadManage == null) {
        break missingId;
      }

      id = R.id.tv_schoolbag_download_storage;
      TextView tvSchoolbagDownloadStorage = rootView.findViewById(id);
      if (tvSchoolbagDownloadStorage == null) {
        break missingId;
      }

      // Two TextView arguments sit side by side, and their order must match the constructor or the
      // manage and storage views are silently swapped.
      return new ActivitySchoolbagDownloadedLessonBinding((RelativeLayout) rootView, ahakidTitleBar,
          clSchoolbagDownloadedLessonTitleBarContainer, dataContainer, progressBar, recyclerView,
          tvSchoolbagDownloadManage, tvSchoolbagDownloadStorage);
    }
    // getResourceName gives the full resource name, which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
