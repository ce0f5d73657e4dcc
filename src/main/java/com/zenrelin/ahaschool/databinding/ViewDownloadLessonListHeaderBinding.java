/*
 * Binds the view_download_lesson_list_header layout to typed fields. Its ConstraintLayout root
 * doubles as clDownloadCourseDetailListMore, and the remaining views are looked up under it by id.
 * Callers obtain an instance from inflate, or from bind on an existing tree, and then reach the
 * views through the public fields and getRoot. bind throws a NullPointerException naming the first
 * id it cannot find, so every instance has all of its fields set.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class ViewDownloadLessonListHeaderBinding implements ViewBinding {
  /**
   * Same object as clDownloadCourseDetailListMore, since bind passes the root into both slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDownloadCourseDetailListMore;

  /**
   * Looked up by id and null-checked in bind; the OutLineImageView type is enforced by the
   * assignment there, so a view of another class at this id fails with a ClassCastException.
   */
  @NonNull
  public final OutLineImageView ivDownloadCourseDetailListMore;

  @NonNull
  public final ImageView ivDownloadCourseDetailListMoreIcon;

  @NonNull
  public final TextView tvDownloadCourseDetailListMore;

  private ViewDownloadLessonListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDownloadCourseDetailListMore,
      @NonNull OutLineImageView ivDownloadCourseDetailListMore,
      @NonNull ImageView ivDownloadCourseDetailListMoreIcon,
      @NonNull TextView tvDownloadCourseDetailListMore) {
    this.rootView = rootView;
    this.clDownloadCourseDetailListMore = clDownloadCourseDetailListMore;
    this.ivDownloadCourseDetailListMore = ivDownloadCourseDetailListMore;
    this.ivDownloadCourseDetailListMoreIcon = ivDownloadCourseDetailListMoreIcon;
    this.tvDownloadCourseDetailListMore = tvDownloadCourseDetailListMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDownloadLessonListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDownloadLessonListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not parent, which bind
    // expects as its argument.
    View root = inflater.inflate(R.layout.view_download_lesson_list_header, parent, false);
    // parent must be non-null when attachToParent is true; the view is added before bind runs, so
    // bind sees the attached tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDownloadLessonListHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root itself is the "more" container, so it is cast rather than looked up. A
      // non-ConstraintLayout root throws a ClassCastException before any lookup.
      ConstraintLayout clDownloadCourseDetailListMore = (ConstraintLayout) rootView;

      // Lookups run in this order, so the first absent id stops the scan and is the only one
      // reported.
      id = R.id.iv_download_course_detail_list_more;
      OutLineImageView ivDownloadCourseDetailListMore = rootView.findViewById(id);
      if (ivDownloadCourseDetailListMore == null) {
        break missingId;
      }

      id = R.id.iv_download_course_detail_list_more_icon;
      ImageView ivDownloadCourseDetailListMoreIcon = rootView.findViewById(id);
      if (ivDownloadCourseDetailListMoreIcon == null) {
        break missingId;
      }

      id = R.id.tv_download_course_detail_list_more;
      TextView tvDownloadCourseDetailListMore = rootView.findViewById(id);
      if (tvDownloadCourseDetailListMore == null) {
        break missingId;
      }

      return new ViewDownloadLessonListHeaderBinding((ConstraintLayout) rootView,
          clDownloadCourseDetailListMore, ivDownloadCourseDetailListMore,
          ivDownloadCourseDetailListMoreIcon, tvDownloadCourseDetailListMore);
    }
    // Resolves the failed id to its package-qualified name. For example, a missing icon gives a
    // name ending in id/iv_download_course_detail_list_more_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
