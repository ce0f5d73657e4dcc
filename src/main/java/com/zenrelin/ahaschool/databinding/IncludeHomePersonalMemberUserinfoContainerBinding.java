/*
 * Wraps one inflated member-info layout and exposes its sixteen child views, plus the root, as
 * final fields so callers need no lookups of their own. Either inflate method builds the view tree
 * from the layout resource and hands it to bind. bind looks up every child by id in a fixed order
 * and calls the private constructor only when all of them are found. A missing child ends bind
 * with a NullPointerException naming the resource, so a returned instance holds non-null
 * references in every field. Callers may also skip inflate and pass an already inflated tree
 * straight to bind.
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
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class IncludeHomePersonalMemberUserinfoContainerBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is the object getRoot returns and is
   * never replaced after construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once by the constructor from the matching lookup in bind, and
   * bind reaches the constructor only after every lookup has returned non-null.
   */
  @NonNull
  public final ConstraintLayout clHomePersonalUserinfoContainer;

  @NonNull
  public final OutLineConstraintLayout clMemberInfoContainer;

  @NonNull
  public final ConstraintLayout clMembershipInfoContainer;

  @NonNull
  public final ImageView ivHomePersonalMembershipCard;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llMembershipSubscribeStatusContainer;

  @NonNull
  public final TextView tvHomePersonalMemberUserinfoContent;

  @NonNull
  public final TextView tvHomePersonalMemberUserinfoTitle;

  @NonNull
  public final TextView tvHomePersonalMembershipPurchaseBtnPop;

  @NonNull
  public final TextView tvLoginUserPhone;

  @NonNull
  public final TextView tvMembershipExpireTip;

  @NonNull
  public final TextView tvMembershipOpenRecord;

  @NonNull
  public final TextView tvMembershipSubscribeStatus1;

  @NonNull
  public final TextView tvMembershipSubscribeStatus2;

  @NonNull
  public final TextView tvMembershipTimelessStatus;

  @NonNull
  public final OutLineTextView tvOpenMembership;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor only stores them.
   */
  private IncludeHomePersonalMemberUserinfoContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomePersonalUserinfoContainer,
      @NonNull OutLineConstraintLayout clMemberInfoContainer,
      @NonNull ConstraintLayout clMembershipInfoContainer,
      @NonNull ImageView ivHomePersonalMembershipCard, @NonNull ImageView ivUserAvatar,
      @NonNull LinearLayout llMembershipSubscribeStatusContainer,
      @NonNull TextView tvHomePersonalMemberUserinfoContent,
      @NonNull TextView tvHomePersonalMemberUserinfoTitle,
      @NonNull TextView tvHomePersonalMembershipPurchaseBtnPop,
      @NonNull TextView tvLoginUserPhone, @NonNull TextView tvMembershipExpireTip,
      @NonNull TextView tvMembershipOpenRecord, @NonNull TextView tvMembershipSubscribeStatus1,
      @NonNull TextView tvMembershipSubscribeStatus2,
      @NonNull TextView tvMembershipTimelessStatus, @NonNull OutLineTextView tvOpenMembership) {
    this.rootView = rootView;
    this.clHomePersonalUserinfoContainer = clHomePersonalUserinfoContainer;
    this.clMemberInfoContainer = clMemberInfoContainer;
    this.clMembershipInfoContainer = clMembershipInfoContainer;
    this.ivHomePersonalMembershipCard = ivHomePersonalMembershipCard;
    this.ivUserAvatar = ivUserAvatar;
    this.llMembershipSubscribeStatusContainer = llMembershipSubscribeStatusContainer;
    this.tvHomePersonalMemberUserinfoContent = tvHomePersonalMemberUserinfoContent;
    this.tvHomePersonalMemberUserinfoTitle = tvHomePersonalMemberUserinfoTitle;
    this.tvHomePersonalMembershipPurchaseBtnPop = tvHomePersonalMembershipPurchaseBtnPop;
    this.tvLoginUserPhone = tvLoginUserPhone;
    this.tvMembershipExpireTip = tvMembershipExpireTip;
    this.tvMembershipOpenRecord = tvMembershipOpenRecord;
    this.tvMembershipSubscribeStatus1 = tvMembershipSubscribeStatus1;
    this.tvMembershipSubscribeStatus2 = tvMembershipSubscribeStatus2;
    this.tvMembershipTimelessStatus = tvMembershipTimelessStatus;
    this.tvOpenMembership = tvOpenMembership;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout so callers can add it to a parent
   * or set it as content without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static IncludeHomePersonalMemberUserinfoContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false even when attachToParent is true, because LayoutInflater would then
   * return the parent rather than the root and bind would search the wrong view. The parent only
   * shapes the root's layout params, and addView does the attaching; passing true with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static IncludeHomePersonalMemberUserinfoContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_home_personal_member_userinfo_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Checks every child with findViewById on the root and its descendants, in the order the fields
   * are declared, storing each id in id just before its lookup. Example: if the avatar image is
   * absent, id holds R.id.iv_user_avatar when the block is left, the checks after it never run,
   * and only that one name is reported.
   */
  @NonNull
  public static IncludeHomePersonalMemberUserinfoContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_home_personal_userinfo_container;
      ConstraintLayout clHomePersonalUserinfoContainer = rootView.findViewById(id);
      if (clHomePersonalUserinfoContainer == null) {
        break missingId;
      }

      id = R.id.cl_member_info_container;
      OutLineConstraintLayout clMemberInfoContainer = rootView.findViewById(id);
      if (clMemberInfoContainer == null) {
        break missingId;
      }

      id = R.id.cl_membership_info_container;
      ConstraintLayout clMembershipInfoContainer = rootView.findViewById(id);
      if (clMembershipInfoContainer == null) {
        break missingId;
      }

      id = R.id.iv_home_personal_membership_card;
      ImageView ivHomePersonalMembershipCard = rootView.findViewById(id);
      if (ivHomePersonalMembershipCard == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_membership_subscribe_status_container;
      LinearLayout llMembershipSubscribeStatusContainer = rootView.findViewById(id);
      if (llMembershipSubscribeStatusContainer == null) {
        break missingId;
      }

      id = R.id.tv_home_personal_member_userinfo_content;
      TextView tvHomePersonalMemberUserinfoContent = rootView.findViewById(id);
      if (tvHomePersonalMemberUserinfoContent == null) {
        break missingId;
      }

      id = R.id.tv_home_personal_member_userinfo_title;
      TextView tvHomePersonalMemberUserinfoTitle = rootView.findViewById(id);
      if (tvHomePersonalMemberUserinfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_personal_membership_purchase_btn_pop;
      TextView tvHomePersonalMembershipPurchaseBtnPop = rootView.findViewById(id);
      if (tvHomePersonalMembershipPurchaseBtnPop == null) {
        break missingId;
      }

      id = R.id.tv_login_user_phone;
      TextView tvLoginUserPhone = rootView.findViewById(id);
      if (tvLoginUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_membership_expire_tip;
      TextView tvMembershipExpireTip = rootView.findViewById(id);
      if (tvMembershipExpireTip == null) {
        break missingId;
      }

      id = R.id.tv_membership_open_record;
      TextView tvMembershipOpenRecord = rootView.findViewById(id);
      if (tvMembershipOpenRecord == null) {
        break missingId;
      }

      id = R.id.tv_membership_subscribe_status_1;
      TextView tvMembershipSubscribeStatus1 = rootView.findViewById(id);
      if (tvMembershipSubscribeStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_membership_subscribe_status_2;
      TextView tvMembershipSubscribeStatus2 = rootView.findViewById(id);
      if (tvMembershipSubscribeStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_membership_timeless_status;
      TextView tvMembershipTimelessStatus = rootView.findViewById(id);
      if (tvMembershipTimelessStatus == null) {
        break missingId;
      }

      id = R.id.tv_open_membership;
      OutLineTextView tvOpenMembership = rootView.findViewById(id);
      if (tvOpenMembership == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the passed tree is not a ConstraintLayout, even
      // though every child was found.
      return new IncludeHomePersonalMemberUserinfoContainerBinding((ConstraintLayout) rootView,
          clHomePersonalUserinfoContainer, clMemberInfoContainer, clMembershipInfoContainer,
          ivHomePersonalMembershipCard, ivUserAvatar, llMembershipSubscribeStatusContainer,
          tvHomePersonalMemberUserinfoContent, tvHomePersonalMemberUserinfoTitle,
          tvHomePersonalMembershipPurchaseBtnPop, tvLoginUserPhone, tvMembershipExpireTip,
          tvMembershipOpenRecord, tvMembershipSubscribeStatus1, tvMembershipSubscribeStatus2,
          tvMembershipTimelessStatus, tvOpenMembership);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
