/*
 * Binds the course-list empty-state layout to typed view fields. inflate builds the view tree and
 * passes it to bind, which looks up each required child by id and stores them all in one immutable
 * holder. The root view itself becomes emptyDataView, so the layout's root must be a
 * ConstraintLayout. If a child is missing, binding stops with a NullPointerException that names
 * that child's resource.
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
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class ViewCourseListEmptyDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyDataView;

  @NonNull
  public final ImageView ivEmptyDataImage;

  @NonNull
  public final TextView tvCourseListEmptyText;

  @NonNull
  public final OutLineTextView tvEmptyDataButton;

  @NonNull
  public final TextView tvEmptyDataText;

  private ViewCourseListEmptyDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyDataView, @NonNull ImageView ivEmptyDataImage,
      @NonNull TextView tvCourseListEmptyText, @NonNull OutLineTextView tvEmptyDataButton,
      @NonNull TextView tvEmptyDataText) {
    this.rootView = rootView;
    this.emptyDataView = emptyDataView;
    this.ivEmptyDataImage = ivEmptyDataImage;
    this.tvCourseListEmptyText = tvCourseListEmptyText;
    this.tvEmptyDataButton = tvEmptyDataButton;
    this.tvEmptyDataText = tvEmptyDataText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseListEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the view is created without layout params from any
    // parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseListEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the view is added by
    // hand below, and parent must then be non-null or addView fails.
    View root = inflater.inflate(R.layout.view_course_list_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseListEmptyDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast and reused as emptyDataView. A root of any other type throws
      // ClassCastException here, before any child is checked.
      ConstraintLayout emptyDataView = (ConstraintLayout) rootView;

      // Each lookup stores its id before searching. A break then carries out the id of exactly the
      // child that failed, and the checks stop at the first one in this order.
      id = R.id.iv_empty_data_image;
      ImageView ivEmptyDataImage = rootView.findViewById(id);
      if (ivEmptyDataImage == null) {
        break missingId;
      }

      id = R.id.tv_course_list_empty_text;
      TextView tvCourseListEmptyText = rootView.findViewById(id);
      if (tvCourseListEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_empty_data_button;
      OutLineTextView tvEmptyDataButton = rootView.findViewById(id);
      if (tvEmptyDataButton == null) {
        break missingId;
      }

      id = R.id.tv_empty_data_text;
      TextView tvEmptyDataText = rootView.findViewById(id);
      if (tvEmptyDataText == null) {
        break missingId;
      }

      // The root is cast a second time only because the constructor takes the typed root and
      // emptyDataView as separate arguments, though both refer to the same view.
      return new ViewCourseListEmptyDataBinding((ConstraintLayout) rootView, emptyDataView,
          ivEmptyDataImage, tvCourseListEmptyText, tvEmptyDataButton, tvEmptyDataText);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
