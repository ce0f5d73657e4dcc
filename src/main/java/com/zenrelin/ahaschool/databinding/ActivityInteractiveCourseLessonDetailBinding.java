/*
 * Holds typed references to the views of the activity_interactive_course_lesson_detail layout,
 * whose root must be a RelativeLayout. inflate builds the layout and passes the root to bind. bind
 * resolves six ids inside that root in field order and reuses the root itself for dataContainer.
 * It builds the object only when all six are found, otherwise it throws with the first missing
 * id's name.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;

public final class ActivityInteractiveCourseLessonDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AhakidTitleBar ahakidTitleBar;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final FrameLayout flArtInteractiveCourseDownload;

  @NonNull
  public final FrameLayout flTitleBarContainer;

  @NonNull
  public final LinearLayout llLessonResourceDownloadContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvProductWall;

  /**
   * Reachable only from bind, which has already checked every argument for null.
   */
  private ActivityInteractiveCourseLessonDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AhakidTitleBar ahakidTitleBar, @NonNull RelativeLayout dataContainer,
      @NonNull FrameLayout flArtInteractiveCourseDownload,
      @NonNull FrameLayout flTitleBarContainer,
      @NonNull LinearLayout llLessonResourceDownloadContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvProductWall) {
    this.rootView = rootView;
    this.ahakidTitleBar = ahakidTitleBar;
    this.dataContainer = dataContainer;
    this.flArtInteractiveCourseDownload = flArtInteractiveCourseDownload;
    this.flTitleBarContainer = flTitleBarContainer;
    this.llLessonResourceDownloadContainer = llLessonResourceDownloadContainer;
    this.recyclerView = recyclerView;
    this.tvProductWall = tvProductWall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractiveCourseLessonDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root gets no layout params generated from a
    // parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractiveCourseLessonDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params; attaching is done by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_interactive_course_lesson_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractiveCourseLessonDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ahakid_title_bar;
      // The AhakidTitleBar type is enforced on assignment, so a view of another class under this
      // id fails with ClassCastException instead of reaching the missing-view path.
      AhakidTitleBar ahakidTitleBar = rootView.findViewById(id);
      if (ahakidTitleBar == null) {
        break missingId;
      }

      // dataContainer is the root itself, not a child; id is untouched, so this cast fails on its
      // own if the root is not a RelativeLayout.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.fl_art_interactive_course_download;
      FrameLayout flArtInteractiveCourseDownload = rootView.findViewById(id);
      if (flArtInteractiveCourseDownload == null) {
        break missingId;
      }

      id = R.id.fl_title_bar_container;
      FrameLayout flTitleBarContainer = rootView.findViewById(id);
      if (flTitleBarContainer == null) {
        break missingId;
      }

      id = R.id.ll_lesson_resource_download_container;
      LinearLayout llLessonResourceDownloadContainer = rootView.findViewById(id);
      if (llLessonResourceDownloadContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Shares the recycler_view id with other layouts; the search stays within this root and
      // returns its first match.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_product_wall;
      TextView tvProductWall = rootView.findViewById(id);
      if (tvProductWall == null) {
        break missingId;
      }

      return new ActivityInteractiveCourseLessonDetailBinding((RelativeLayout) rootView,
          ahakidTitleBar, dataContainer, flArtInteractiveCourseDownload, flTitleBarContainer,
          llLessonResourceDownloadContainer, recyclerView, tvProductWall);
    }
    // Only reached by a break; id then holds the failed lookup, e.g. R.id.tv_product_wall if that
    // view alone is absent, which gives a message ending in <package>:id/tv_product_wall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
