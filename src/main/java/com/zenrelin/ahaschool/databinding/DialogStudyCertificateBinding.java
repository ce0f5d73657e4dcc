/*
 * Binds the eighteen required views of the dialog_study_certificate layout, rooted at a
 * ConstraintLayout, to public final fields. The inflate overloads create the tree from the layout
 * resource and hand it to bind. bind searches the tree once per view id and stops at the first id
 * with no match, throwing a NullPointerException that carries that id's resource name. Otherwise
 * it passes the root and every child to the private constructor, and the fields then hold those
 * references for direct use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

public final class DialogStudyCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, set once in the constructor and never null, because bind
   * constructs only after each lookup has returned a view.
   */
  @NonNull
  public final OutLineConstraintLayout clCertificateAnimateContainer;

  @NonNull
  public final OutLineConstraintLayout clStudyCertificateEditNickname;

  @NonNull
  public final OutLineConstraintLayout clStudyCertificatePictureContainer;

  @NonNull
  public final ImageView ivAbilityCertificateClose;

  @NonNull
  public final ImageView ivEnvelopeBlueBg;

  @NonNull
  public final ImageView ivEnvelopeTopCoverIcon;

  @NonNull
  public final ImageView ivEnvelopeTopIcon;

  @NonNull
  public final ImageView ivEnvelopeTotalIcon;

  @NonNull
  public final ImageView ivStudyCertificateCover;

  @NonNull
  public final ImageView ivStudyCertificatePicture;

  @NonNull
  public final ImageView ivStudyCertificateStarIcon;

  @NonNull
  public final ImageView ivStudyCertificateSunIcon;

  @NonNull
  public final LinearLayout llStudyCertificateButtonContainer;

  @NonNull
  public final LinearLayout llStudyCertificateCoverContainer;

  @NonNull
  public final TextView tvOpenStudyCertificateTip;

  @NonNull
  public final TextView tvStudyCertificateSave;

  @NonNull
  public final TextView tvStudyCertificateShareTimeline;

  @NonNull
  public final TextView tvStudyCertificateShareWechat;

  /**
   * Private so that bind is the only caller. The arguments are positional and share a few types,
   * so their order must match the call in bind exactly; a swapped pair of ImageViews would compile
   * and bind the wrong views.
   */
  private DialogStudyCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clCertificateAnimateContainer,
      @NonNull OutLineConstraintLayout clStudyCertificateEditNickname,
      @NonNull OutLineConstraintLayout clStudyCertificatePictureContainer,
      @NonNull ImageView ivAbilityCertificateClose, @NonNull ImageView ivEnvelopeBlueBg,
      @NonNull ImageView ivEnvelopeTopCoverIcon, @NonNull ImageView ivEnvelopeTopIcon,
      @NonNull ImageView ivEnvelopeTotalIcon, @NonNull ImageView ivStudyCertificateCover,
      @NonNull ImageView ivStudyCertificatePicture, @NonNull ImageView ivStudyCertificateStarIcon,
      @NonNull ImageView ivStudyCertificateSunIcon,
      @NonNull LinearLayout llStudyCertificateButtonContainer,
      @NonNull LinearLayout llStudyCertificateCoverContainer,
      @NonNull TextView tvOpenStudyCertificateTip, @NonNull TextView tvStudyCertificateSave,
      @NonNull TextView tvStudyCertificateShareTimeline,
      @NonNull TextView tvStudyCertificateShareWechat) {
    this.rootView = rootView;
    this.clCertificateAnimateContainer = clCertificateAnimateContainer;
    this.clStudyCertificateEditNickname = clStudyCertificateEditNickname;
    this.clStudyCertificatePictureContainer = clStudyCertificatePictureContainer;
    this.ivAbilityCertificateClose = ivAbilityCertificateClose;
    this.ivEnvelopeBlueBg = ivEnvelopeBlueBg;
    this.ivEnvelopeTopCoverIcon = ivEnvelopeTopCoverIcon;
    this.ivEnvelopeTopIcon = ivEnvelopeTopIcon;
    this.ivEnvelopeTotalIcon = ivEnvelopeTotalIcon;
    this.ivStudyCertificateCover = ivStudyCertificateCover;
    this.ivStudyCertificatePicture = ivStudyCertificatePicture;
    this.ivStudyCertificateStarIcon = ivStudyCertificateStarIcon;
    this.ivStudyCertificateSunIcon = ivStudyCertificateSunIcon;
    this.llStudyCertificateButtonContainer = llStudyCertificateButtonContainer;
    this.llStudyCertificateCoverContainer = llStudyCertificateCoverContainer;
    this.tvOpenStudyCertificateTip = tvOpenStudyCertificateTip;
    this.tvStudyCertificateSave = tvStudyCertificateSave;
    this.tvStudyCertificateShareTimeline = tvStudyCertificateShareTimeline;
    this.tvStudyCertificateShareWechat = tvStudyCertificateShareWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call: the root that was inflated or passed to bind.
    return rootView;
  }

  @NonNull
  public static DialogStudyCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attach false: the root is inflated without layout params
    // from any parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudyCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout's root rather than the
    // parent. A given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_study_certificate, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudyCertificateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, which is alphabetical by field name, so when
      // several views are missing the message names the earliest. For example, if both
      // cl_study_certificate_edit_nickname and tv_study_certificate_save are absent, only the
      // first is reported. findViewById also checks the root itself and returns the first matching
      // view found in the subtree.
      id = R.id.cl_certificate_animate_container;
      // The generic findViewById casts to the declared type at this assignment. A view that has
      // this id but is not an OutLineConstraintLayout therefore throws ClassCastException instead
      // of reaching the null check.
      OutLineConstraintLayout clCertificateAnimateContainer = rootView.findViewById(id);
      if (clCertificateAnimateContainer == null) {
        break missingId;
      }

      id = R.id.cl_study_certificate_edit_nickname;
      OutLineConstraintLayout clStudyCertificateEditNickname = rootView.findViewById(id);
      if (clStudyCertificateEditNickname == null) {
        break missingId;
      }

      id = R.id.cl_study_certificate_picture_container;
      OutLineConstraintLayout clStudyCertificatePictureContainer = rootView.findViewById(id);
      if (clStudyCertificatePictureContainer == null) {
        break missingId;
      }

      id = R.id.iv_ability_certificate_close;
      ImageView ivAbilityCertificateClose = rootView.findViewById(id);
      if (ivAbilityCertificateClose == null) {
        break missingId;
      }

      id = R.id.iv_envelope_blue_bg;
      ImageView ivEnvelopeBlueBg = rootView.findViewById(id);
      if (ivEnvelopeBlueBg == null) {
        break missingId;
      }

      id = R.id.iv_envelope_top_cover_icon;
      ImageView ivEnvelopeTopCoverIcon = rootView.findViewById(id);
      if (ivEnvelopeTopCoverIcon == null) {
        break missingId;
      }

      id = R.id.iv_envelope_top_icon;
      ImageView ivEnvelopeTopIcon = rootView.findViewById(id);
      if (ivEnvelopeTopIcon == null) {
        break missingId;
      }

      id = R.id.iv_envelope_total_icon;
      ImageView ivEnvelopeTotalIcon = rootView.findViewById(id);
      if (ivEnvelopeTotalIcon == null) {
        break missingId;
      }

      id = R.id.iv_study_certificate_cover;
      ImageView ivStudyCertificateCover = rootView.findViewById(id);
      if (ivStudyCertificateCover == null) {
        break missingId;
      }

      id = R.id.iv_study_certificate_picture;
      ImageView ivStudyCertificatePicture = rootView.findViewById(id);
      if (ivStudyCertificatePicture == null) {
        break missingId;
      }

      id = R.id.iv_study_certificate_star_icon;
      ImageView ivStudyCertificateStarIcon = rootView.findViewById(id);
      if (ivStudyCertificateStarIcon == null) {
        break missingId;
      }

      id = R.id.iv_study_certificate_sun_icon;
      ImageView ivStudyCertificateSunIcon = rootView.findViewById(id);
      if (ivStudyCertificateSunIcon == null) {
        break missingId;
      }

      id = R.id.ll_study_certificate_button_container;
      LinearLayout llStudyCertificateButtonContainer = rootView.findViewById(id);
      if (llStudyCertificateButtonContainer == null) {
        break missingId;
      }

      id = R.id.ll_study_certificate_cover_container;
      LinearLayout llStudyCertificateCoverContainer = rootView.findViewById(id);
      if (llStudyCertificateCoverContainer == null) {
        break missingId;
      }

      // The TextView lookups work the same way; any TextView subclass carrying the id, such as a
      // Button, passes the cast.
      id = R.id.tv_open_study_certificate_tip;
      TextView tvOpenStudyCertificateTip = rootView.findViewById(id);
      if (tvOpenStudyCertificateTip == null) {
        break missingId;
      }

      id = R.id.tv_study_certificate_save;
      TextView tvStudyCertificateSave = rootView.findViewById(id);
      if (tvStudyCertificateSave == null) {
        break missingId;
      }

      id = R.id.tv_study_certificate_share_timeline;
      TextView tvStudyCertificateShareTimeline = rootView.findViewById(id);
      if (tvStudyCertificateShareTimeline == null) {
        break missingId;
      }

      id = R.id.tv_study_certificate_share_wechat;
      TextView tvStudyCertificateShareWechat = rootView.findViewById(id);
      if (tvStudyCertificateShareWechat == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the cast requires the tree's root to
      // be a ConstraintLayout.
      return new DialogStudyCertificateBinding((ConstraintLayout) rootView,
          clCertificateAnimateContainer, clStudyCertificateEditNickname,
          clStudyCertificatePictureContainer, ivAbilityCertificateClose, ivEnvelopeBlueBg,
          ivEnvelopeTopCoverIcon, ivEnvelopeTopIcon, ivEnvelopeTotalIcon, ivStudyCertificateCover,
          ivStudyCertificatePicture, ivStudyCertificateStarIcon, ivStudyCertificateSunIcon,
          llStudyCertificateButtonContainer, llStudyCertificateCoverContainer,
          tvOpenStudyCertificateTip, tvStudyCertificateSave, tvStudyCertificateShareTimeline,
          tvStudyCertificateShareWechat);
    }
    // Only reached by a break, with id still holding the last id tried, which is the missing one;
    // getResourceName turns it into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
