/*
 * Binds the upload-picture screen, giving typed access to the composed-result area, crop and save
 * controls, report and upload buttons, toolbar and a nested tips section. Both inflate overloads
 * end in bind, which walks thirteen child lookups in a fixed order, wraps the tips section in its
 * own binding, and throws a NullPointerException naming the first child it cannot find. The
 * RelativeLayout root serves twice, as the private rootView returned by getRoot and as the public
 * dataContainer field, so changes made through either reference affect the same view.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class ActivityArtInteractiveCourseUploadPictureBinding implements ViewBinding {
  /**
   * Same object as dataContainer, since bind passes the root in both positions.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPictureComposeResultContainer;

  /**
   * Not looked up by id: bind takes the root itself, so this field can never be the cause of a
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ImageView ivArtInteractiveCourseUploadPictureLoading;

  @NonNull
  public final ImageView ivCropPicture;

  @NonNull
  public final ImageView ivInteractiveCourseCropPictureBlock;

  @NonNull
  public final ImageView ivSavePicture;

  @NonNull
  public final OutLineLinearLayout llArtInteractiveCourseCheckReport;

  @NonNull
  public final OutLineLinearLayout llArtInteractiveCourseUploadPicture;

  @NonNull
  public final LinearLayout llPictureOperationButtonContainer;

  @NonNull
  public final OutLineLinearLayout llSavePicture;

  @NonNull
  public final AhaschoolToolBar toolBar;

  @NonNull
  public final TextView tvArtInteractiveCourseUploadPicture;

  @NonNull
  public final OutLineTextView tvSavePicture;

  @NonNull
  public final IncludeArtInteractiveCourseUploadPictureTipsBinding viewArtInteractiveCourseUploadTipContainer;

  /**
   * Only bind calls this, after all thirteen lookups and the nested tips bind have run without a
   * break, so every field is non-null.
   */
  private ActivityArtInteractiveCourseUploadPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPictureComposeResultContainer,
      @NonNull RelativeLayout dataContainer,
      @NonNull ImageView ivArtInteractiveCourseUploadPictureLoading,
      @NonNull ImageView ivCropPicture, @NonNull ImageView ivInteractiveCourseCropPictureBlock,
      @NonNull ImageView ivSavePicture,
      @NonNull OutLineLinearLayout llArtInteractiveCourseCheckReport,
      @NonNull OutLineLinearLayout llArtInteractiveCourseUploadPicture,
      @NonNull LinearLayout llPictureOperationButtonContainer,
      @NonNull OutLineLinearLayout llSavePicture, @NonNull AhaschoolToolBar toolBar,
      @NonNull TextView tvArtInteractiveCourseUploadPicture,
      @NonNull OutLineTextView tvSavePicture,
      @NonNull IncludeArtInteractiveCourseUploadPictureTipsBinding viewArtInteractiveCourseUploadTipContainer) {
    this.rootView = rootView;
    this.clPictureComposeResultContainer = clPictureComposeResultContainer;
    this.dataContainer = dataContainer;
    this.ivArtInteractiveCourseUploadPictureLoading = ivArtInteractiveCourseUploadPictureLoading;
    this.ivCropPicture = ivCropPicture;
    this.ivInteractiveCourseCropPictureBlock = ivInteractiveCourseCropPictureBlock;
    this.ivSavePicture = ivSavePicture;
    this.llArtInteractiveCourseCheckReport = llArtInteractiveCourseCheckReport;
    this.llArtInteractiveCourseUploadPicture = llArtInteractiveCourseUploadPicture;
    this.llPictureOperationButtonContainer = llPictureOperationButtonContainer;
    this.llSavePicture = llSavePicture;
    this.toolBar = toolBar;
    this.tvArtInteractiveCourseUploadPicture = tvArtInteractiveCourseUploadPicture;
    this.tvSavePicture = tvSavePicture;
    this.viewArtInteractiveCourseUploadTipContainer = viewArtInteractiveCourseUploadTipContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtInteractiveCourseUploadPictureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtInteractiveCourseUploadPictureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching is done separately on request,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_art_interactive_course_upload_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtInteractiveCourseUploadPictureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id naming it, so the reported view is the first absent
    // one in this order, not necessarily the only one.
    missingId: {
      id = R.id.cl_picture_compose_result_container;
      ConstraintLayout clPictureComposeResultContainer = rootView.findViewById(id);
      if (clPictureComposeResultContainer == null) {
        break missingId;
      }

      // Cast rather than found: if the root is not a RelativeLayout, this throws
      // ClassCastException before any later lookup runs, and no missing-id message is produced.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.iv_art_interactive_course_upload_picture_loading;
      ImageView ivArtInteractiveCourseUploadPictureLoading = rootView.findViewById(id);
      if (ivArtInteractiveCourseUploadPictureLoading == null) {
        break missingId;
      }

      id = R.id.iv_crop_picture;
      ImageView ivCropPicture = rootView.findViewById(id);
      if (ivCropPicture == null) {
        break missingId;
      }

      id = R.id.iv_interactive_course_crop_picture_block;
      ImageView ivInteractiveCourseCropPictureBlock = rootView.findViewById(id);
      if (ivInteractiveCourseCropPictureBlock == null) {
        break missingId;
      }

      id = R.id.iv_save_picture;
      ImageView ivSavePicture = rootView.findViewById(id);
      if (ivSavePicture == null) {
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

      id = R.id.ll_picture_operation_button_container;
      LinearLayout llPictureOperationButtonContainer = rootView.findViewById(id);
      if (llPictureOperationButtonContainer == null) {
        break missingId;
      }

      id = R.id.ll_save_picture;
      OutLineLinearLayout llSavePicture = rootView.findViewById(id);
      if (llSavePicture == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, so a tool_bar id used in other
      // screens cannot be picked up here.
      id = R.id.tool_bar;
      AhaschoolToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_art_interactive_course_upload_picture;
      TextView tvArtInteractiveCourseUploadPicture = rootView.findViewById(id);
      if (tvArtInteractiveCourseUploadPicture == null) {
        break missingId;
      }

      // Typed as OutLineTextView; because findViewById's result is cast at the assignment, a view
      // of another class under this id fails with ClassCastException rather than the missing-view
      // message.
      id = R.id.tv_save_picture;
      OutLineTextView tvSavePicture = rootView.findViewById(id);
      if (tvSavePicture == null) {
        break missingId;
      }

      id = R.id.view_art_interactive_course_upload_tip_container;
      // Looked up as a plain View, since handling its concrete type is left to the nested binding
      // class.
      View viewArtInteractiveCourseUploadTipContainer = rootView.findViewById(id);
      if (viewArtInteractiveCourseUploadTipContainer == null) {
        break missingId;
      }
      // Wrapping happens only once the container is known to exist, and the constructor receives
      // this binding, so callers reach the tip views through it instead of by id.
      IncludeArtInteractiveCourseUploadPictureTipsBinding binding_viewArtInteractiveCourseUploadTipContainer = IncludeArtInteractiveCourseUploadPictureTipsBinding.bind(viewArtInteractiveCourseUploadTipContainer);

      // The root is cast again for the rootView parameter and is the same object passed as
      // dataContainer.
      return new ActivityArtInteractiveCourseUploadPictureBinding((RelativeLayout) rootView,
          clPictureComposeResultContainer, dataContainer, ivArtInteractiveCourseUploadPictureLoading,
          ivCropPicture, ivInteractiveCourseCropPictureBlock, ivSavePicture,
          llArtInteractiveCourseCheckReport, llArtInteractiveCourseUploadPicture,
          llPictureOperationButtonContainer, llSavePicture, toolBar,
          tvArtInteractiveCourseUploadPicture, tvSavePicture,
          binding_viewArtInteractiveCourseUploadTipContainer);
    }
    // Only reached by a break; for example, if ll_save_picture is missing, eight lookups succeed
    // first, id then holds that entry, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
