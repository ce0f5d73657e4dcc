/*
 * Binds the upload-success screen, whose root is a ScrollView, to typed references for the product
 * picture area, loading image, report and upload buttons, toolbar and a nested tips section.
 * Callers inflate the layout or pass an existing tree to bind, which resolves ten children in a
 * fixed order and stops at the first missing one with a NullPointerException naming it. The tips
 * section is not held as a raw view: bind wraps it in its own binding class, so its inner views
 * are reached through that nested object.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class ActivityArtInteractiveCoursePictureUploadSuccessBinding implements ViewBinding {
  /**
   * Root of the tree; it is not among the looked-up fields, so it is reachable only through
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clProductPictureContainer;

  @NonNull
  public final ImageView ivArtInteractiveCourseUploadPictureLoading;

  @NonNull
  public final ImageView ivInteractiveCourseProductPicture;

  @NonNull
  public final OutLineLinearLayout llArtInteractiveCourseCheckReport;

  @NonNull
  public final OutLineLinearLayout llArtInteractiveCourseUploadPicture;

  @NonNull
  public final LinearLayout llUploadPictureButtonContainer;

  @NonNull
  public final AhaschoolToolBar toolBar;

  @NonNull
  public final OutLineTextView tvArtInteractiveCourseCheckReport;

  @NonNull
  public final TextView tvArtInteractiveCourseUploadPicture;

  /**
   * Binding for the nested tips section, built from the view found under
   * view_art_interactive_course_upload_tip_container rather than inflated separately.
   */
  @NonNull
  public final IncludeArtInteractiveCourseUploadPictureTipsBinding viewArtInteractiveCourseUploadTipContainer;

  /**
   * Private; bind calls it only after every lookup has succeeded, so no field ends up null.
   */
  private ActivityArtInteractiveCoursePictureUploadSuccessBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clProductPictureContainer,
      @NonNull ImageView ivArtInteractiveCourseUploadPictureLoading,
      @NonNull ImageView ivInteractiveCourseProductPicture,
      @NonNull OutLineLinearLayout llArtInteractiveCourseCheckReport,
      @NonNull OutLineLinearLayout llArtInteractiveCourseUploadPicture,
      @NonNull LinearLayout llUploadPictureButtonContainer, @NonNull AhaschoolToolBar toolBar,
      @NonNull OutLineTextView tvArtInteractiveCourseCheckReport,
      @NonNull TextView tvArtInteractiveCourseUploadPicture,
      @NonNull IncludeArtInteractiveCourseUploadPictureTipsBinding viewArtInteractiveCourseUploadTipContainer) {
    this.rootView = rootView;
    this.clProductPictureContainer = clProductPictureContainer;
    this.ivArtInteractiveCourseUploadPictureLoading = ivArtInteractiveCourseUploadPictureLoading;
    this.ivInteractiveCourseProductPicture = ivInteractiveCourseProductPicture;
    this.llArtInteractiveCourseCheckReport = llArtInteractiveCourseCheckReport;
    this.llArtInteractiveCourseUploadPicture = llArtInteractiveCourseUploadPicture;
    this.llUploadPictureButtonContainer = llUploadPictureButtonContainer;
    this.toolBar = toolBar;
    this.tvArtInteractiveCourseCheckReport = tvArtInteractiveCourseCheckReport;
    this.tvArtInteractiveCourseUploadPicture = tvArtInteractiveCourseUploadPicture;
    this.viewArtInteractiveCourseUploadTipContainer = viewArtInteractiveCourseUploadTipContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtInteractiveCoursePictureUploadSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtInteractiveCoursePictureUploadSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the inflater from attaching; attachment
    // follows only on request, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_art_interactive_course_picture_upload_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtInteractiveCoursePictureUploadSuccessBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ten lookups run in a fixed order, and each null breaks out with id holding that lookup's id,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.cl_product_picture_container;
      ConstraintLayout clProductPictureContainer = rootView.findViewById(id);
      if (clProductPictureContainer == null) {
        break missingId;
      }

      id = R.id.iv_art_interactive_course_upload_picture_loading;
      ImageView ivArtInteractiveCourseUploadPictureLoading = rootView.findViewById(id);
      if (ivArtInteractiveCourseUploadPictureLoading == null) {
        break missingId;
      }

      id = R.id.iv_interactive_course_product_picture;
      ImageView ivInteractiveCourseProductPicture = rootView.findViewById(id);
      if (ivInteractiveCourseProductPicture == null) {
        break missingId;
      }

      id = R.id.ll_art_interactive_course_check_report;
      OutLineLinearLayout llArtInteractiveCourseCheckReport = rootView.findViewById(id);
      if (llArtInteractiveCourseCheckReport == null) {
        break missingId;
      }

      id = R.id.ll_art_interactive_course_upload_picture;
      OutLineLinearLayout llArtInteractiveCourseUploadPicture = rootView.findViewById(id);
      if (llArtInteractiveCourseUploadPicture == null) {
        break missingId;
      }

      id = R.id.ll_upload_picture_button_container;
      LinearLayout llUploadPictureButtonContainer = rootView.findViewById(id);
      if (llUploadPictureButtonContainer == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, so a tool_bar id used in other
      // screens does not interfere with this lookup.
      id = R.id.tool_bar;
      AhaschoolToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_art_interactive_course_check_report;
      // findViewById returns its generic type unchecked, so a view of another class under this id
      // fails with ClassCastException at the assignment, not with the missing-view message.
      OutLineTextView tvArtInteractiveCourseCheckReport = rootView.findViewById(id);
      if (tvArtInteractiveCourseCheckReport == null) {
        break missingId;
      }

      id = R.id.tv_art_interactive_course_upload_picture;
      TextView tvArtInteractiveCourseUploadPicture = rootView.findViewById(id);
      if (tvArtInteractiveCourseUploadPicture == null) {
        break missingId;
      }

      id = R.id.view_art_interactive_course_upload_tip_container;
      // Taken as a plain View because only its id is needed here; its concrete type is left to the
      // nested bind call.
      View viewArtInteractiveCourseUploadTipContainer = rootView.findViewById(id);
      if (viewArtInteractiveCourseUploadTipContainer == null) {
        break missingId;
      }
      // Wrapping happens only after the container is known to exist, and the constructor receives
      // this binding rather than the raw view.
      IncludeArtInteractiveCourseUploadPictureTipsBinding binding_viewArtInteractiveCourseUploadTipContainer = IncludeArtInteractiveCourseUploadPictureTipsBinding.bind(viewArtInteractiveCourseUploadTipContainer);

      // A layout whose root is not a ScrollView fails here with ClassCastException, after all
      // lookups have already passed.
      return new ActivityArtInteractiveCoursePictureUploadSuccessBinding((ScrollView) rootView,
          clProductPictureContainer, ivArtInteractiveCourseUploadPictureLoading,
          ivInteractiveCourseProductPicture, llArtInteractiveCourseCheckReport,
          llArtInteractiveCourseUploadPicture, llUploadPictureButtonContainer, toolBar,
          tvArtInteractiveCourseCheckReport, tvArtInteractiveCourseUploadPicture,
          binding_viewArtInteractiveCourseUploadTipContainer);
    }
    // Reached only by a break; for example, if only tv_art_interactive_course_check_report is
    // absent, seven lookups pass, id holds that entry, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
