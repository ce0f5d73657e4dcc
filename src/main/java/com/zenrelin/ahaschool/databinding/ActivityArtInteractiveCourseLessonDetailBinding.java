/*
 * Wraps the lesson detail screen's layout and holds typed references to its title bar, download
 * containers, list and product wall label. Callers either inflate the layout through an inflate
 * overload or hand an existing view to bind, and both paths end in bind, which looks up each
 * required child once and fails fast if any is absent. The fields are final, so the references
 * stay fixed for the life of the binding and reflect the view tree only as it stood when bind ran.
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

public final class ActivityArtInteractiveCourseLessonDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind also passes the same object as dataContainer, so
   * both names refer to one RelativeLayout.
   */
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
   * Private so that instances come only from bind, which calls this only after every lookup has
   * returned a non-null view.
   */
  private ActivityArtInteractiveCourseLessonDetailBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityArtInteractiveCourseLessonDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtInteractiveCourseLessonDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout params, and false stops
    // it from attaching; attachment follows only on request, and a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_art_interactive_course_lesson_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtInteractiveCourseLessonDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding that view's id, and the
    // lookups run in a fixed order, so only the first absent view is reported even if several are
    // missing.
    missingId: {
      id = R.id.ahakid_title_bar;
      AhakidTitleBar ahakidTitleBar = rootView.findViewById(id);
      if (ahakidTitleBar == null) {
        break missingId;
      }

      // The container is the root itself rather than a child lookup, so it can never be the
      // missing view; the cast throws ClassCastException if the root is not a RelativeLayout.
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
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_product_wall;
      TextView tvProductWall = rootView.findViewById(id);
      if (tvProductWall == null) {
        break missingId;
      }

      return new ActivityArtInteractiveCourseLessonDetailBinding((RelativeLayout) rootView,
          ahakidTitleBar, dataContainer, flArtInteractiveCourseDownload, flTitleBarContainer,
          llLessonResourceDownloadContainer, recyclerView, tvProductWall);
    }
    // Reached only by a break; for example, if only tv_product_wall is absent, five lookups pass,
    // id holds that entry, and getResourceName supplies its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
