/*
 * Holds typed references to the views of the parent-center layout, so callers can reach them
 * without doing their own id lookups. A caller gets an instance in one of two ways: inflate
 * inflates R.layout.activity_parent_center, optionally adds it to a parent and passes the result
 * to bind, or the caller calls bind directly on a hierarchy that is already inflated. bind
 * resolves every required view by id in a fixed order and stops at the first one that is absent.
 * It passes them all to the private constructor, so an instance exists only when every field is
 * non-null. The nested member-userinfo section is wrapped in its own binding object, built from
 * the included view.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

/**
 * Every field is final and assigned once in the private constructor, so instances can only be
 * obtained through bind or one of the inflate overloads.
 */
public final class ActivityParentCenterBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind passes the same RelativeLayout here and to dataContainer, so
   * getRoot() and dataContainer return the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and the following public view fields are each found by id under the root in bind, which
   * throws before construction if any is missing, so none of them is ever null.
   */
  @NonNull
  public final ConstraintLayout clParentCenterBottomBillboardContainer;

  @NonNull
  public final OutLineConstraintLayout clParentCenterParentCourse;

  /**
   * Not looked up by id: bind casts the root view itself to RelativeLayout for this field, so it
   * is always the same object as rootView.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final FrameLayout flHomePersonalLastItemContainer;

  @NonNull
  public final FrameLayout flHomePersonalMessageCenter;

  @NonNull
  public final FrameLayout flHomePersonalTopButtonContainer;

  @NonNull
  public final ImageView ivHomePersonalAdvertisement;

  @NonNull
  public final ImageView ivHomePersonalHeaderBg;

  @NonNull
  public final ImageView ivParentCenterBottomBillboard;

  @NonNull
  public final ImageView ivParentCenterBottomBillboardClose;

  @NonNull
  public final LinearLayout llHomePersonalDora;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlParentCenterParentCourseDataContainer;

  @NonNull
  public final RecyclerView rvHomePersonalChild;

  @NonNull
  public final RecyclerView rvParentCenterParentCourse;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvCustomerUserInfo;

  @NonNull
  public final TextView tvHomePersonalCheckPlan;

  @NonNull
  public final TextView tvHomePersonalCoin;

  @NonNull
  public final TextView tvHomePersonalCoupon;

  @NonNull
  public final TextView tvHomePersonalDownload;

  @NonNull
  public final TextView tvHomePersonalLockCourse;

  @NonNull
  public final TextView tvHomePersonalMessageUnreadCount;

  @NonNull
  public final TextView tvHomePersonalMyOrder;

  @NonNull
  public final TextView tvHomePersonalProtectEye;

  @NonNull
  public final TextView tvHomePersonalPurchasedCourse;

  @NonNull
  public final TextView tvHomePersonalRecentPlay;

  @NonNull
  public final TextView tvHomePersonalSchoolbagManage;

  @NonNull
  public final TextView tvHomePersonalStudyReport;

  @NonNull
  public final TextView tvHomePersonalTitleAccount;

  @NonNull
  public final TextView tvHomePersonalTitleParentCourse;

  @NonNull
  public final TextView tvHomePersonalTitleService;

  @NonNull
  public final TextView tvHomePersonalWallet;

  @NonNull
  public final TextView tvProfileAboutUs;

  @NonNull
  public final TextView tvSystemSetting;

  @NonNull
  public final TextView tvVersionNumber;

  @NonNull
  public final View vHomePersonalTopButtonOverlay;

  @NonNull
  public final View vHomePersonalTopPlaceholderSpace;

  /**
   * Binding for the included member-userinfo section, built by passing the view found under
   * view_membership_userinfo_container to that class's own bind.
   */
  @NonNull
  public final IncludeHomePersonalMemberUserinfoContainerBinding viewMembershipUserinfoContainer;

  /**
   * Only bind calls this, and the argument order must match at the call site: many parameters
   * share a type, so swapping two would still compile but wire the wrong view into a field.
   */
  private ActivityParentCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clParentCenterBottomBillboardContainer,
      @NonNull OutLineConstraintLayout clParentCenterParentCourse,
      @NonNull RelativeLayout dataContainer,
      @NonNull FrameLayout flHomePersonalLastItemContainer,
      @NonNull FrameLayout flHomePersonalMessageCenter,
      @NonNull FrameLayout flHomePersonalTopButtonContainer,
      @NonNull ImageView ivHomePersonalAdvertisement, @NonNull ImageView ivHomePersonalHeaderBg,
      @NonNull ImageView ivParentCenterBottomBillboard,
      @NonNull ImageView ivParentCenterBottomBillboardClose,
      @NonNull LinearLayout llHomePersonalDora, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlParentCenterParentCourseDataContainer,
      @NonNull RecyclerView rvHomePersonalChild,
      @NonNull RecyclerView rvParentCenterParentCourse, @NonNull TextView tvCustomerService,
      @NonNull TextView tvCustomerUserInfo, @NonNull TextView tvHomePersonalCheckPlan,
      @NonNull TextView tvHomePersonalCoin, @NonNull TextView tvHomePersonalCoupon,
      @NonNull TextView tvHomePersonalDownload, @NonNull TextView tvHomePersonalLockCourse,
      @NonNull TextView tvHomePersonalMessageUnreadCount,
      @NonNull TextView tvHomePersonalMyOrder, @NonNull TextView tvHomePersonalProtectEye,
      @NonNull TextView tvHomePersonalPurchasedCourse, @NonNull TextView tvHomePersonalRecentPlay,
      @NonNull TextView tvHomePersonalSchoolbagManage,
      @NonNull TextView tvHomePersonalStudyReport, @NonNull TextView tvHomePersonalTitleAccount,
      @NonNull TextView tvHomePersonalTitleParentCourse,
      @NonNull TextView tvHomePersonalTitleService, @NonNull TextView tvHomePersonalWallet,
      @NonNull TextView tvProfileAboutUs, @NonNull TextView tvSystemSetting,
      @NonNull TextView tvVersionNumber, @NonNull View vHomePersonalTopButtonOverlay,
      @NonNull View vHomePersonalTopPlaceholderSpace,
      @NonNull IncludeHomePersonalMemberUserinfoContainerBinding viewMembershipUserinfoContainer) {
    this.rootView = rootView;
    this.clParentCenterBottomBillboardContainer = clParentCenterBottomBillboardContainer;
    this.clParentCenterParentCourse = clParentCenterParentCourse;
    this.dataContainer = dataContainer;
    this.flHomePersonalLastItemContainer = flHomePersonalLastItemContainer;
    this.flHomePersonalMessageCenter = flHomePersonalMessageCenter;
    this.flHomePersonalTopButtonContainer = flHomePersonalTopButtonContainer;
    this.ivHomePersonalAdvertisement = ivHomePersonalAdvertisement;
    this.ivHomePersonalHeaderBg = ivHomePersonalHeaderBg;
    this.ivParentCenterBottomBillboard = ivParentCenterBottomBillboard;
    this.ivParentCenterBottomBillboardClose = ivParentCenterBottomBillboardClose;
    this.llHomePersonalDora = llHomePersonalDora;
    this.nestedScrollView = nestedScrollView;
    this.rlParentCenterParentCourseDataContainer = rlParentCenterParentCourseDataContainer;
    this.rvHomePersonalChild = rvHomePersonalChild;
    this.rvParentCenterParentCourse = rvParentCenterParentCourse;
    this.tvCustomerService = tvCustomerService;
    this.tvCustomerUserInfo = tvCustomerUserInfo;
    this.tvHomePersonalCheckPlan = tvHomePersonalCheckPlan;
    this.tvHomePersonalCoin = tvHomePersonalCoin;
    this.tvHomePersonalCoupon = tvHomePersonalCoupon;
    this.tvHomePersonalDownload = tvHomePersonalDownload;
    this.tvHomePersonalLockCourse = tvHomePersonalLockCourse;
    this.tvHomePersonalMessageUnreadCount = tvHomePersonalMessageUnreadCount;
    this.tvHomePersonalMyOrder = tvHomePersonalMyOrder;
    this.tvHomePersonalProtectEye = tvHomePersonalProtectEye;
    this.tvHomePersonalPurchasedCourse = tvHomePersonalPurchasedCourse;
    this.tvHomePersonalRecentPlay = tvHomePersonalRecentPlay;
    this.tvHomePersonalSchoolbagManage = tvHomePersonalSchoolbagManage;
    this.tvHomePersonalStudyReport = tvHomePersonalStudyReport;
    this.tvHomePersonalTitleAccount = tvHomePersonalTitleAccount;
    this.tvHomePersonalTitleParentCourse = tvHomePersonalTitleParentCourse;
    this.tvHomePersonalTitleService = tvHomePersonalTitleService;
    this.tvHomePersonalWallet = tvHomePersonalWallet;
    this.tvProfileAboutUs = tvProfileAboutUs;
    this.tvSystemSetting = tvSystemSetting;
    this.tvVersionNumber = tvVersionNumber;
    this.vHomePersonalTopButtonOverlay = vHomePersonalTopButtonOverlay;
    this.vHomePersonalTopPlaceholderSpace = vHomePersonalTopPlaceholderSpace;
    this.viewMembershipUserinfoContainer = viewMembershipUserinfoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, which is what bind needs; with
    // true and a non-null parent, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_parent_center, parent, false);
    if (attachToParent) {
      // Adding the view here rather than in the inflater keeps attachment optional while the
      // layout parameters still come from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentCenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. The
    // checks run in this order: if both tv_home_personal_coin and tv_home_personal_wallet were
    // absent, the message would name the coin id because it is checked first.
    missingId: {
      id = R.id.cl_parent_center_bottom_billboard_container;
      // findViewById is generic, so its result is cast to the declared type on assignment; a view
      // with this id but of another class throws ClassCastException here instead of reaching the
      // missing-view error.
      ConstraintLayout clParentCenterBottomBillboardContainer = rootView.findViewById(id);
      if (clParentCenterBottomBillboardContainer == null) {
        break missingId;
      }

      id = R.id.cl_parent_center_parent_course;
      OutLineConstraintLayout clParentCenterParentCourse = rootView.findViewById(id);
      if (clParentCenterParentCourse == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself serves as dataContainer, and if the layout
      // root is some other type this cast fails with ClassCastException, not with the missing-view
      // message.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.fl_home_personal_last_item_container;
      FrameLayout flHomePersonalLastItemContainer = rootView.findViewById(id);
      if (flHomePersonalLastItemContainer == null) {
        break missingId;
      }

      id = R.id.fl_home_personal_message_center;
      FrameLayout flHomePersonalMessageCenter = rootView.findViewById(id);
      if (flHomePersonalMessageCenter == null) {
        break missingId;
      }

      id = R.id.fl_home_personal_top_button_container;
      FrameLayout flHomePersonalTopButtonContainer = rootView.findViewById(id);
      if (flHomePersonalTopButtonContainer == null) {
        break missingId;
      }

      id = R.id.iv_home_personal_advertisement;
      ImageView ivHomePersonalAdvertisement = rootView.findViewById(id);
      if (ivHomePersonalAdvertisement == null) {
        break missingId;
      }

      id = R.id.iv_home_personal_header_bg;
      ImageView ivHomePersonalHeaderBg = rootView.findViewById(id);
      if (ivHomePersonalHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_parent_center_bottom_billboard;
      ImageView ivParentCenterBottomBillboard = rootView.findViewById(id);
      if (ivParentCenterBottomBillboard == null) {
        break missingId;
      }

      id = R.id.iv_parent_center_bottom_billboard_close;
      ImageView ivParentCenterBottomBillboardClose = rootView.findViewById(id);
      if (ivParentCenterBottomBillboardClose == null) {
        break missingId;
      }

      id = R.id.ll_home_personal_dora;
      LinearLayout llHomePersonalDora = rootView.findViewById(id);
      if (llHomePersonalDora == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_parent_center_parent_course_data_container;
      RelativeLayout rlParentCenterParentCourseDataContainer = rootView.findViewById(id);
      if (rlParentCenterParentCourseDataContainer == null) {
        break missingId;
      }

      id = R.id.rv_home_personal_child;
      RecyclerView rvHomePersonalChild = rootView.findViewById(id);
      if (rvHomePersonalChild == null) {
        break missingId;
      }

      id = R.id.rv_parent_center_parent_course;
      RecyclerView rvParentCenterParentCourse = rootView.findViewById(id);
      if (rvParentCenterParentCourse == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_customer_user_info;
      TextView tvCustomerUserInfo = rootView.findViewById(id);
      if (tvCustomerUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_home_personal_check_plan;
      TextView tvHomePersonalCheckPlan = rootView.findViewById(id);
      if (tvHomePersonalCheckPlan == null) {
        break missingId;
      }

      id = R.id.tv_home_personal_coin;
      TextView tvHomePersonalCoin = rootView.findViewById(id);
      if (tvHomePersonalCoin == null) {
        break missingId;
      }

      id = R.id.tv_home_personal_coupon;
      TextView tvHomePersonalCoupon = rootView.findViewById(id);
      if (tvHomePersonalCoupon == null) {
        break missingId;
      }

      id = R.id.tv_home_personal_download;
      TextView tvHomePersonalDownload = rootView.findViewById(id);
      if (tvHomePersonalDownload == null) {
        break missingId;
      }

      id = R.id.tv_home_personal_lock_course;
      TextView tvHomePersonalLockCourse = rootView.findViewById(id);
      if (tvHomePersonalLockCourse == null) {
        break missingId;
      }

      id = R.id.tv_home_personal_message_unread_count;
      TextView tvHomePersonalMessageUnreadCount = rootView.findViewById(id);
      if (tvHomePersonalMessageUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_home_personal_my_order;
      TextView tvHomePersonalMyOrder = rootView.findViewById(id);
      if (tvHomePersonalMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_home_personal_protect_eye;
      TextView tvHomePersonalProtectEye = rootView.findViewById(id);
      if (tvHomePersonalProtectEye == null) {
        break missingId;
      }

      id = R.id.tv_home_personal_purchased_course;
      TextView tvHomePersonalPurchasedCourse = rootView.findViewById(id);
      if (tvHomePersonalPurchasedCourse == null) {
        break missingId;
      }

      id = R.id.tv_home_personal_recent_play;
      TextView tvHomePersonalRecentPlay = rootView.findViewById(id);
      if (tvHomePersonalRecentPlay == null) {
        break missingId;
      }

      id = R.id.tv_home_personal_schoolbag_manage;
      TextView tvHomePersonalSchoolbagManage = rootView.findViewById(id);
      if (tvHomePersonalSchoolbagManage == null) {
        break missingId;
      }

      id = R.id.tv_home_personal_study_report;
      TextView tvHomePersonalStudyReport = rootView.findViewById(id);
      if (tvHomePersonalStudyReport == null) {
        break missingId;
      }

      id = R.id.tv_home_personal_title_account;
      TextView tvHomePersonalTitleAccount = rootView.findViewById(id);
      if (tvHomePersonalTitleAccount == null) {
        break missingId;
      }

      id = R.id.tv_home_personal_title_parent_course;
      TextView tvHomePersonalTitleParentCourse = rootView.findViewById(id);
      if (tvHomePersonalTitleParentCourse == null) {
        break missingId;
      }

      id = R.id.tv_home_personal_title_service;
      TextView tvHomePersonalTitleService = rootView.findViewById(id);
      if (tvHomePersonalTitleService == null) {
        break missingId;
      }

      id = R.id.tv_home_personal_wallet;
      TextView tvHomePersonalWallet = rootView.findViewById(id);
      if (tvHomePersonalWallet == null) {
        break missingId;
      }

      id = R.id.tv_profile_about_us;
      TextView tvProfileAboutUs = rootView.findViewById(id);
      if (tvProfileAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_system_setting;
      TextView tvSystemSetting = rootView.findViewById(id);
      if (tvSystemSetting == null) {
        break missingId;
      }

      id = R.id.tv_version_number;
      TextView tvVersionNumber = rootView.findViewById(id);
      if (tvVersionNumber == null) {
        break missingId;
      }

      id = R.id.v_home_personal_top_button_overlay;
      // Declared as plain View, so a widget of any class with this id satisfies the lookup, unlike
      // the typed lookups above.
      View vHomePersonalTopButtonOverlay = rootView.findViewById(id);
      if (vHomePersonalTopButtonOverlay == null) {
        break missingId;
      }

      id = R.id.v_home_personal_top_placeholder_space;
      View vHomePersonalTopPlaceholderSpace = rootView.findViewById(id);
      if (vHomePersonalTopPlaceholderSpace == null) {
        break missingId;
      }

      // The include's root is found under its include id, and only after it is confirmed non-null
      // is it handed to the nested binding.
      id = R.id.view_membership_userinfo_container;
      View viewMembershipUserinfoContainer = rootView.findViewById(id);
      if (viewMembershipUserinfoContainer == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method, so no
      // ActivityParentCenterBinding is returned when the included section fails to bind.
      IncludeHomePersonalMemberUserinfoContainerBinding binding_viewMembershipUserinfoContainer = IncludeHomePersonalMemberUserinfoContainerBinding.bind(viewMembershipUserinfoContainer);

      // dataContainer is passed twice, once as the root and once as the field of that name,
      // because both refer to the same RelativeLayout.
      return new ActivityParentCenterBinding(dataContainer,
          clParentCenterBottomBillboardContainer, clParentCenterParentCourse,
          dataContainer, flHomePersonalLastItemContainer,
          flHomePersonalMessageCenter, flHomePersonalTopButtonContainer,
          ivHomePersonalAdvertisement, ivHomePersonalHeaderBg, ivParentCenterBottomBillboard,
          ivParentCenterBottomBillboardClose, llHomePersonalDora, nestedScrollView,
          rlParentCenterParentCourseDataContainer, rvHomePersonalChild, rvParentCenterParentCourse,
          tvCustomerService, tvCustomerUserInfo, tvHomePersonalCheckPlan, tvHomePersonalCoin,
          tvHomePersonalCoupon, tvHomePersonalDownload, tvHomePersonalLockCourse,
          tvHomePersonalMessageUnreadCount, tvHomePersonalMyOrder, tvHomePersonalProtectEye,
          tvHomePersonalPurchasedCourse, tvHomePersonalRecentPlay, tvHomePersonalSchoolbagManage,
          tvHomePersonalStudyReport, tvHomePersonalTitleAccount, tvHomePersonalTitleParentCourse,
          tvHomePersonalTitleService, tvHomePersonalWallet, tvProfileAboutUs, tvSystemSetting,
          tvVersionNumber, vHomePersonalTopButtonOverlay, vHomePersonalTopPlaceholderSpace,
          binding_viewMembershipUserinfoContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames any of the ids above makes every bind and inflate call for it
    // fail here at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
