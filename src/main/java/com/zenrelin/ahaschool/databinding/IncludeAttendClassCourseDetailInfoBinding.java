/*
 * Wraps one inflated course-detail layout in an object whose 23 final public fields hold typed
 * references to its child views, so callers reach them without doing their own lookups. Control
 * runs from inflate, which builds the view tree from
 * R.layout.include_attend_class_course_detail_info, into bind. bind looks up every child by id,
 * stops at the first one that is absent, and otherwise passes all of them to the private
 * constructor. bind can also be called directly on a tree that was inflated elsewhere. No state is
 * shared between instances; each binding only holds references into the tree it was built from.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

/**
 * Every public field is final and set once, so a binding describes one specific tree; inflating
 * the layout again needs a new binding from inflate or bind.
 */
public final class IncludeAttendClassCourseDetailInfoBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and handed out through getRoot; bind obtains it by
   * casting the view it was given, so that view must itself be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAttendClassButtonContainer;

  @NonNull
  public final OutLineConstraintLayout clAttendClassCourseDetailPurchaseButtonContainer;

  @NonNull
  public final OutLineConstraintLayout clAttendClassImageContainer;

  /**
   * Declared as OutLineLinearLayout, so the view carrying cl_attend_class_study_progress_container
   * must be that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final OutLineLinearLayout clAttendClassStudyProgressContainer;

  @NonNull
  public final FrameLayout flAttendClassCourseDetailButtonContainer;

  /**
   * Held as an OutLineTextView; the same rule applies, so the view with id
   * iv_attend_class_add_schoolbag has to be a text view of that type.
   */
  @NonNull
  public final OutLineTextView ivAttendClassAddSchoolbag;

  @NonNull
  public final ImageView ivAttendClassAudioCourseTag;

  @NonNull
  public final ImageView ivAttendClassCourseCover;

  @NonNull
  public final ImageView ivAttendClassCourseDetailUnlockShare;

  @NonNull
  public final OutLineImageView ivAttendClassDownloadVideo;

  @NonNull
  public final ImageView ivAttendClassDownloadVip;

  @NonNull
  public final OutLineImageView ivAttendClassHeadImage;

  /**
   * Held as a LottieAnimationView from the Lottie library rather than the platform, so that
   * library must be on the classpath for this class to load.
   */
  @NonNull
  public final LottieAnimationView ivAttendClassPbl;

  @NonNull
  public final ImageView ivAttendClassPblVip;

  @NonNull
  public final OutLineImageView ivAttendClassShareFinishPoster;

  /**
   * Found through the id outLineConstraintLayout, which is written in camel case unlike the
   * snake-case ids of the other views.
   */
  @NonNull
  public final OutLineConstraintLayout outLineConstraintLayout;

  @NonNull
  public final ProgressBar pbAttendClassStudyProgress;

  @NonNull
  public final TextView tvAttendClassCourseDetailInfoCouponCountdown;

  @NonNull
  public final TextView tvAttendClassCourseDetailInfoLearnProgress;

  @NonNull
  public final TextView tvAttendClassCourseDetailInfoPrice;

  @NonNull
  public final TextView tvAttendClassCourseDetailInfoUpdateState;

  @NonNull
  public final TextView tvAttendClassCourseDetailPurchaseBtnPop;

  @NonNull
  public final TextView tvAttendClassTitle;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments as they are and
   * relies on bind to have rejected any null lookup before calling.
   */
  private IncludeAttendClassCourseDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAttendClassButtonContainer,
      @NonNull OutLineConstraintLayout clAttendClassCourseDetailPurchaseButtonContainer,
      @NonNull OutLineConstraintLayout clAttendClassImageContainer,
      @NonNull OutLineLinearLayout clAttendClassStudyProgressContainer,
      @NonNull FrameLayout flAttendClassCourseDetailButtonContainer,
      @NonNull OutLineTextView ivAttendClassAddSchoolbag,
      @NonNull ImageView ivAttendClassAudioCourseTag, @NonNull ImageView ivAttendClassCourseCover,
      @NonNull ImageView ivAttendClassCourseDetailUnlockShare,
      @NonNull OutLineImageView ivAttendClassDownloadVideo,
      @NonNull ImageView ivAttendClassDownloadVip, @NonNull OutLineImageView ivAttendClassHeadImage,
      @NonNull LottieAnimationView ivAttendClassPbl, @NonNull ImageView ivAttendClassPblVip,
      @NonNull OutLineImageView ivAttendClassShareFinishPoster,
      @NonNull OutLineConstraintLayout outLineConstraintLayout,
      @NonNull ProgressBar pbAttendClassStudyProgress,
      @NonNull TextView tvAttendClassCourseDetailInfoCouponCountdown,
      @NonNull TextView tvAttendClassCourseDetailInfoLearnProgress,
      @NonNull TextView tvAttendClassCourseDetailInfoPrice,
      @NonNull TextView tvAttendClassCourseDetailInfoUpdateState,
      @NonNull TextView tvAttendClassCourseDetailPurchaseBtnPop,
      @NonNull TextView tvAttendClassTitle) {
    this.rootView = rootView;
    this.clAttendClassButtonContainer = clAttendClassButtonContainer;
    this.clAttendClassCourseDetailPurchaseButtonContainer = clAttendClassCourseDetailPurchaseButtonContainer;
    this.clAttendClassImageContainer = clAttendClassImageContainer;
    this.clAttendClassStudyProgressContainer = clAttendClassStudyProgressContainer;
    this.flAttendClassCourseDetailButtonContainer = flAttendClassCourseDetailButtonContainer;
    this.ivAttendClassAddSchoolbag = ivAttendClassAddSchoolbag;
    this.ivAttendClassAudioCourseTag = ivAttendClassAudioCourseTag;
    this.ivAttendClassCourseCover = ivAttendClassCourseCover;
    this.ivAttendClassCourseDetailUnlockShare = ivAttendClassCourseDetailUnlockShare;
    this.ivAttendClassDownloadVideo = ivAttendClassDownloadVideo;
    this.ivAttendClassDownloadVip = ivAttendClassDownloadVip;
    this.ivAttendClassHeadImage = ivAttendClassHeadImage;
    this.ivAttendClassPbl = ivAttendClassPbl;
    this.ivAttendClassPblVip = ivAttendClassPblVip;
    this.ivAttendClassShareFinishPoster = ivAttendClassShareFinishPoster;
    this.outLineConstraintLayout = outLineConstraintLayout;
    this.pbAttendClassStudyProgress = pbAttendClassStudyProgress;
    this.tvAttendClassCourseDetailInfoCouponCountdown = tvAttendClassCourseDetailInfoCouponCountdown;
    this.tvAttendClassCourseDetailInfoLearnProgress = tvAttendClassCourseDetailInfoLearnProgress;
    this.tvAttendClassCourseDetailInfoPrice = tvAttendClassCourseDetailInfoPrice;
    this.tvAttendClassCourseDetailInfoUpdateState = tvAttendClassCourseDetailInfoUpdateState;
    this.tvAttendClassCourseDetailPurchaseBtnPop = tvAttendClassCourseDetailPurchaseBtnPop;
    this.tvAttendClassTitle = tvAttendClassTitle;
  }

  /**
   * Returns the inflated layout top itself, not the parent passed to inflate, because inflate
   * never lets the inflater attach the view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the top view receives no layout params from a container and must
   * be added to one by the caller.
   */
  @NonNull
  public static IncludeAttendClassCourseDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds a fresh view tree on every call and binds it; a layout that lacks any required child
   * fails inside bind, after inflation has already happened.
   */
  @NonNull
  public static IncludeAttendClassCourseDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view and from returning the parent in
    // its place, while a non-null parent still lets the inflater build layout params that fit that
    // parent.
    View root = inflater.inflate(R.layout.include_attend_class_course_detail_info, parent, false);
    // Attaching is done by hand after inflation; attachToParent set to true with a null parent
    // throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids, whether it came from inflate or
   * from somewhere else; it does no inflation of its own.
   */
  @NonNull
  public static IncludeAttendClassCourseDetailInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out of this labelled block and skips the return, so control falls
    // through to the error path with id still naming the view that was not found.
    missingId: {
      // id is assigned before every lookup, so after a break it holds the first missing id in this
      // order; if several views are missing, only the earliest one here is reported.
      id = R.id.cl_attend_class_button_container;
      // findViewById searches the root and all of its descendants, and its generic result is cast
      // to the declared type at this assignment.
      ConstraintLayout clAttendClassButtonContainer = rootView.findViewById(id);
      if (clAttendClassButtonContainer == null) {
        break missingId;
      }

      id = R.id.cl_attend_class_course_detail_purchase_button_container;
      OutLineConstraintLayout clAttendClassCourseDetailPurchaseButtonContainer = rootView.findViewById(id);
      if (clAttendClassCourseDetailPurchaseButtonContainer == null) {
        break missingId;
      }

      id = R.id.cl_attend_class_image_container;
      OutLineConstraintLayout clAttendClassImageContainer = rootView.findViewById(id);
      if (clAttendClassImageContainer == null) {
        break missingId;
      }

      id = R.id.cl_attend_class_study_progress_container;
      OutLineLinearLayout clAttendClassStudyProgressContainer = rootView.findViewById(id);
      if (clAttendClassStudyProgressContainer == null) {
        break missingId;
      }

      id = R.id.fl_attend_class_course_detail_button_container;
      FrameLayout flAttendClassCourseDetailButtonContainer = rootView.findViewById(id);
      if (flAttendClassCourseDetailButtonContainer == null) {
        break missingId;
      }

      id = R.id.iv_attend_class_add_schoolbag;
      OutLineTextView ivAttendClassAddSchoolbag = rootView.findViewById(id);
      if (ivAttendClassAddSchoolbag == null) {
        break missingId;
      }

      id = R.id.iv_attend_class_audio_course_tag;
      ImageView ivAttendClassAudioCourseTag = rootView.findViewById(id);
      if (ivAttendClassAudioCourseTag == null) {
        break missingId;
      }

      id = R.id.iv_attend_class_course_cover;
      ImageView ivAttendClassCourseCover = rootView.findViewById(id);
      if (ivAttendClassCourseCover == null) {
        break missingId;
      }

      id = R.id.iv_attend_class_course_detail_unlock_share;
      ImageView ivAttendClassCourseDetailUnlockShare = rootView.findViewById(id);
      if (ivAttendClassCourseDetailUnlockShare == null) {
        break missingId;
      }

      id = R.id.iv_attend_class_download_video;
      OutLineImageView ivAttendClassDownloadVideo = rootView.findViewById(id);
      if (ivAttendClassDownloadVideo == null) {
        break missingId;
      }

      id = R.id.iv_attend_class_download_vip;
      ImageView ivAttendClassDownloadVip = rootView.findViewById(id);
      if (ivAttendClassDownloadVip == null) {
        break missingId;
      }

      id = R.id.iv_attend_class_head_image;
      OutLineImageView ivAttendClassHeadImage = rootView.findViewById(id);
      if (ivAttendClassHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_attend_class_pbl;
      LottieAnimationView ivAttendClassPbl = rootView.findViewById(id);
      if (ivAttendClassPbl == null) {
        break missingId;
      }

      id = R.id.iv_attend_class_pbl_vip;
      ImageView ivAttendClassPblVip = rootView.findViewById(id);
      if (ivAttendClassPblVip == null) {
        break missingId;
      }

      id = R.id.iv_attend_class_share_finish_poster;
      OutLineImageView ivAttendClassShareFinishPoster = rootView.findViewById(id);
      if (ivAttendClassShareFinishPoster == null) {
        break missingId;
      }

      id = R.id.outLineConstraintLayout;
      OutLineConstraintLayout outLineConstraintLayout = rootView.findViewById(id);
      if (outLineConstraintLayout == null) {
        break missingId;
      }

      id = R.id.pb_attend_class_study_progress;
      ProgressBar pbAttendClassStudyProgress = rootView.findViewById(id);
      if (pbAttendClassStudyProgress == null) {
        break missingId;
      }

      id = R.id.tv_attend_class_course_detail_info_coupon_countdown;
      TextView tvAttendClassCourseDetailInfoCouponCountdown = rootView.findViewById(id);
      if (tvAttendClassCourseDetailInfoCouponCountdown == null) {
        break missingId;
      }

      id = R.id.tv_attend_class_course_detail_info_learn_progress;
      TextView tvAttendClassCourseDetailInfoLearnProgress = rootView.findViewById(id);
      if (tvAttendClassCourseDetailInfoLearnProgress == null) {
        break missingId;
      }

      id = R.id.tv_attend_class_course_detail_info_price;
      TextView tvAttendClassCourseDetailInfoPrice = rootView.findViewById(id);
      if (tvAttendClassCourseDetailInfoPrice == null) {
        break missingId;
      }

      id = R.id.tv_attend_class_course_detail_info_update_state;
      TextView tvAttendClassCourseDetailInfoUpdateState = rootView.findViewById(id);
      if (tvAttendClassCourseDetailInfoUpdateState == null) {
        break missingId;
      }

      id = R.id.tv_attend_class_course_detail_purchase_btn_pop;
      TextView tvAttendClassCourseDetailPurchaseBtnPop = rootView.findViewById(id);
      if (tvAttendClassCourseDetailPurchaseBtnPop == null) {
        break missingId;
      }

      id = R.id.tv_attend_class_title;
      TextView tvAttendClassTitle = rootView.findViewById(id);
      if (tvAttendClassTitle == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view; the cast of rootView throws a
      // ClassCastException when bind is given a tree whose top is not a ConstraintLayout.
      return new IncludeAttendClassCourseDetailInfoBinding((ConstraintLayout) rootView,
          clAttendClassButtonContainer, clAttendClassCourseDetailPurchaseButtonContainer,
          clAttendClassImageContainer, clAttendClassStudyProgressContainer,
          flAttendClassCourseDetailButtonContainer, ivAttendClassAddSchoolbag,
          ivAttendClassAudioCourseTag, ivAttendClassCourseCover, ivAttendClassCourseDetailUnlockShare,
          ivAttendClassDownloadVideo, ivAttendClassDownloadVip, ivAttendClassHeadImage,
          ivAttendClassPbl, ivAttendClassPblVip, ivAttendClassShareFinishPoster,
          outLineConstraintLayout, pbAttendClassStudyProgress,
          tvAttendClassCourseDetailInfoCouponCountdown,
          tvAttendClassCourseDetailInfoLearnProgress, tvAttendClassCourseDetailInfoPrice,
          tvAttendClassCourseDetailInfoUpdateState, tvAttendClassCourseDetailPurchaseBtnPop,
          tvAttendClassTitle);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view; for example, if only tv_attend_class_title were absent, the message would
    // end with id/tv_attend_class_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException rather than a binding with null fields, so no public
    // field of a returned binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
