/*
 * Binds the view_download_course_list_empty_data layout to typed fields. Its LinearLayout root is
 * itself the emptyDataView, and its image, button and text children are looked up under it.
 * inflate passes the inflated root to bind, which checks the child ids in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class ViewDownloadCourseListEmptyDataBinding implements ViewBinding {
  /**
   * Same object as emptyDataView; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyDataView;

  @NonNull
  public final ImageView ivEmptyDataImage;

  @NonNull
  public final OutLineTextView tvEmptyDataButton;

  @NonNull
  public final TextView tvEmptyDataText;

  private ViewDownloadCourseListEmptyDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyDataView, @NonNull ImageView ivEmptyDataImage,
      @NonNull OutLineTextView tvEmptyDataButton, @NonNull TextView tvEmptyDataText) {
    this.rootView = rootView;
    this.emptyDataView = emptyDataView;
    this.ivEmptyDataImage = ivEmptyDataImage;
    this.tvEmptyDataButton = tvEmptyDataButton;
    this.tvEmptyDataText = tvEmptyDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDownloadCourseListEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDownloadCourseListEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind. parent must be
    // non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.view_download_course_list_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDownloadCourseListEmptyDataBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is the empty-data container itself, so it is cast rather than looked up. A root
      // of another class throws a ClassCastException here, before any child lookup runs.
      LinearLayout emptyDataView = (LinearLayout) rootView;

      id = R.id.iv_empty_data_image;
      ImageView ivEmptyDataImage = rootView.findViewById(id);
      if (ivEmptyDataImage == null) {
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

      // rootView fills both the root slot and the emptyDataView slot.
      return new ViewDownloadCourseListEmptyDataBinding((LinearLayout) rootView, emptyDataView,
          ivEmptyDataImage, tvEmptyDataButton, tvEmptyDataText);
    }
    // Names the first failing id. If the tv_empty_data_button lookup returned null, for example,
    // the message ends in id/tv_empty_data_button, even when tv_empty_data_text is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
