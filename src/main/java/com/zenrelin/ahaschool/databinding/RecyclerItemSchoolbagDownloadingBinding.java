/*
 * Holds typed references to five views inside a recycler row layout with a FrameLayout root: a
 * nested FrameLayout container, an image view and three text views. inflate inflates the layout
 * unattached, adds it to the parent when asked, and hands the root to bind. bind searches the
 * root's subtree for each id in a fixed order and throws a NullPointerException naming the first
 * id not found, so a returned binding always has every field set.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class RecyclerItemSchoolbagDownloadingBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so the layout's top view must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id inside the root, so unlike the root it is a separate child FrameLayout.
   */
  @NonNull
  public final FrameLayout flSchoolbagDownloadingSpeedContainer;

  @NonNull
  public final ImageView ivCourseListPic;

  @NonNull
  public final TextView tvSchoolbagDownloadingQuantity;

  @NonNull
  public final TextView tvSchoolbagDownloadingSpeed;

  @NonNull
  public final TextView tvSchoolbagDownloadingSpeedTitle;

  /**
   * Private, so instances come only from bind, after all five lookups have returned non-null
   * views.
   */
  private RecyclerItemSchoolbagDownloadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSchoolbagDownloadingSpeedContainer, @NonNull ImageView ivCourseListPic,
      @NonNull TextView tvSchoolbagDownloadingQuantity, @NonNull TextView tvSchoolbagDownloadingSpeed,
      @NonNull TextView tvSchoolbagDownloadingSpeedTitle) {
    this.rootView = rootView;
    this.flSchoolbagDownloadingSpeedContainer = flSchoolbagDownloadingSpeedContainer;
    this.ivCourseListPic = ivCourseListPic;
    this.tvSchoolbagDownloadingQuantity = tvSchoolbagDownloadingQuantity;
    this.tvSchoolbagDownloadingSpeed = tvSchoolbagDownloadingSpeed;
    this.tvSchoolbagDownloadingSpeedTitle = tvSchoolbagDownloadingSpeedTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSchoolbagDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSchoolbagDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater builds layout params for it. attachToRoot false leaves
    // attaching to the check below.
    View root = inflater.inflate(R.layout.recycler_item_schoolbag_downloading, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSchoolbagDownloadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The lookups run in the order listed. For example, if only
    // tv_schoolbag_downloading_speed_title is absent, four lookups succeed, the fifth breaks with
    // id still set to it, and that id is named in the error.
    missingId: {
      id = R.id.fl_schoolbag_downloading_speed_container;
      FrameLayout flSchoolbagDownloadingSpeedContainer = rootView.findViewById(id);
      if (flSchoolbagDownloadingSpeedContainer == null) {
        break missingId;
      }

      id = R.id.iv_course_list_pic;
      ImageView ivCourseListPic = rootView.findViewById(id);
      if (ivCourseListPic == null) {
        break missingId;
      }

      id = R.id.tv_schoolbag_downloading_quantity;
      TextView tvSchoolbagDownloadingQuantity = rootView.findViewById(id);
      if (tvSchoolbagDownloadingQuantity == null) {
        break missingId;
      }

      id = R.id.tv_schoolbag_downloading_speed;
      TextView tvSchoolbagDownloadingSpeed = rootView.findViewById(id);
      if (tvSchoolbagDownloadingSpeed == null) {
        break missingId;
      }

      id = R.id.tv_schoolbag_downloading_speed_title;
      TextView tvSchoolbagDownloadingSpeedTitle = rootView.findViewById(id);
      if (tvSchoolbagDownloadingSpeedTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even after all
      // lookups have passed.
      return new RecyclerItemSchoolbagDownloadingBinding((FrameLayout) rootView,
          flSchoolbagDownloadingSpeedContainer, ivCourseListPic, tvSchoolbagDownloadingQuantity,
          tvSchoolbagDownloadingSpeed, tvSchoolbagDownloadingSpeedTitle);
    }
    // getResourceName turns the failing id into its resource name for the message. An id with no
    // matching resource makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
