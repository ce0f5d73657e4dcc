/*
 * Binds the dialog_art_interactive_course_resource_download layout to a FrameLayout and two
 * TextViews, whose root is an OutLineConstraintLayout. inflate builds the tree and hands it to
 * bind, which can also take an existing tree. bind requires all three child IDs in a fixed order
 * and throws on the first that is missing. The root must be of the OutLineConstraintLayout type
 * because bind casts it.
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
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

public final class DialogArtInteractiveCourseResourceDownloadBinding implements ViewBinding {
  /**
   * Typed as OutLineConstraintLayout, so getRoot returns that type without a cast at the call
   * site.
   */
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final FrameLayout flArtInteractiveCourseDownload;

  @NonNull
  public final TextView tvArtInteractiveCourseDownloadVersion;

  @NonNull
  public final TextView tvCourseUpdateTitle;

  private DialogArtInteractiveCourseResourceDownloadBinding(
      @NonNull OutLineConstraintLayout rootView,
      @NonNull FrameLayout flArtInteractiveCourseDownload,
      @NonNull TextView tvArtInteractiveCourseDownloadVersion,
      @NonNull TextView tvCourseUpdateTitle) {
    this.rootView = rootView;
    this.flArtInteractiveCourseDownload = flArtInteractiveCourseDownload;
    this.tvArtInteractiveCourseDownloadVersion = tvArtInteractiveCourseDownloadVersion;
    this.tvCourseUpdateTitle = tvCourseUpdateTitle;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root has no layout parameters from a container until it is
   * added somewhere.
   */
  @NonNull
  public static DialogArtInteractiveCourseResourceDownloadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArtInteractiveCourseResourceDownloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the attach is done by hand below, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_art_interactive_course_resource_download, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArtInteractiveCourseResourceDownloadBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the failure path can report exactly which view was
    // absent.
    int id;
    missingId: {
      // Lookups run in this order, so with the FrameLayout and the version text both absent, only
      // fl_art_interactive_course_download is named.
      id = R.id.fl_art_interactive_course_download;
      FrameLayout flArtInteractiveCourseDownload = rootView.findViewById(id);
      if (flArtInteractiveCourseDownload == null) {
        break missingId;
      }

      id = R.id.tv_art_interactive_course_download_version;
      TextView tvArtInteractiveCourseDownloadVersion = rootView.findViewById(id);
      if (tvArtInteractiveCourseDownloadVersion == null) {
        break missingId;
      }

      id = R.id.tv_course_update_title;
      TextView tvCourseUpdateTitle = rootView.findViewById(id);
      if (tvCourseUpdateTitle == null) {
        break missingId;
      }

      // Construction happens only after all three children are found; a root of another type
      // throws ClassCastException here.
      return new DialogArtInteractiveCourseResourceDownloadBinding((OutLineConstraintLayout) rootView,
          flArtInteractiveCourseDownload, tvArtInteractiveCourseDownloadVersion,
          tvCourseUpdateTitle);
    }
    // The resource name, in the package:type/entry form, is concatenated into the message of the
    // thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
