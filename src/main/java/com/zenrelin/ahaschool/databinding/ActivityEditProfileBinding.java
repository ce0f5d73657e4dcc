/*
 * Maps the edit-profile layout onto a holder of typed references to its twenty-one required child
 * views plus the root. Both inflate methods build the tree from R.layout.activity_edit_profile and
 * hand it to bind. bind looks up each id under the root in field order and stops at the first one
 * missing, throwing with that id's resource name. Only bind calls the private constructor, so a
 * returned instance holds no null reference. The declared field classes, not the id prefixes,
 * decide which type each lookup must match.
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

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot and only reachable through it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEditProfileChildInfoContainer;

  @NonNull
  public final ImageView ivChildAvatar;

  @NonNull
  public final ImageView ivEditProfileAvatar;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup, and callers get
   * only View methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llEditNickName;

  @NonNull
  public final LinearLayout llEditProfileAddress;

  @NonNull
  public final LinearLayout llEditProfileHuaweiBind;

  @NonNull
  public final LinearLayout llEditProfileHuaweiBindContainer;

  @NonNull
  public final LinearLayout llEditProfileWechatBindContainer;

  /**
   * Declared LinearLayout; whatever the layout puts under rl_edit_profile_avatar must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlEditProfileAvatar;

  @NonNull
  public final TextView tvAccountMobile;

  /**
   * An ImageView, not a TextView, so callers set an image or visibility on it rather than text.
   */
  @NonNull
  public final ImageView tvEditProfileAvatarRight;

  @NonNull
  public final TextView tvEditProfileChildAge;

  @NonNull
  public final TextView tvEditProfileChildCount;

  @NonNull
  public final TextView tvEditProfileChildManage;

  @NonNull
  public final TextView tvEditProfileChildName;

  /**
   * Also an ImageView, like tvEditProfileAvatarRight, so it accepts images rather than text.
   */
  @NonNull
  public final ImageView tvEditProfileChildSex;

  @NonNull
  public final TextView tvEditProfileHuaweiBindOperation;

  @NonNull
  public final TextView tvEditProfileNickname;

  @NonNull
  public final TextView tvEditProfilePhoneBindOperation;

  @NonNull
  public final TextView tvEditProfileWechatBindOperation;

  /**
   * Private; bind is the only caller and has checked every argument for null, so all fields are
   * set exactly once to non-null views.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEditProfileChildInfoContainer, @NonNull ImageView ivChildAvatar,
      @NonNull ImageView ivEditProfileAvatar, @NonNull View line,
      @NonNull LinearLayout llEditNickName, @NonNull LinearLayout llEditProfileAddress,
      @NonNull LinearLayout llEditProfileHuaweiBind,
      @NonNull LinearLayout llEditProfileHuaweiBindContainer,
      @NonNull LinearLayout llEditProfileWechatBindContainer,
      @NonNull LinearLayout rlEditProfileAvatar, @NonNull TextView tvAccountMobile,
      @NonNull ImageView tvEditProfileAvatarRight, @NonNull TextView tvEditProfileChildAge,
      @NonNull TextView tvEditProfileChildCount, @NonNull TextView tvEditProfileChildManage,
      @NonNull TextView tvEditProfileChildName, @NonNull ImageView tvEditProfileChildSex,
      @NonNull TextView tvEditProfileHuaweiBindOperation, @NonNull TextView tvEditProfileNickname,
      @NonNull TextView tvEditProfilePhoneBindOperation,
      @NonNull TextView tvEditProfileWechatBindOperation) {
    this.rootView = rootView;
    this.clEditProfileChildInfoContainer = clEditProfileChildInfoContainer;
    this.ivChildAvatar = ivChildAvatar;
    this.ivEditProfileAvatar = ivEditProfileAvatar;
    this.line = line;
    this.llEditNickName = llEditNickName;
    this.llEditProfileAddress = llEditProfileAddress;
    this.llEditProfileHuaweiBind = llEditProfileHuaweiBind;
    this.llEditProfileHuaweiBindContainer = llEditProfileHuaweiBindContainer;
    this.llEditProfileWechatBindContainer = llEditProfileWechatBindContainer;
    this.rlEditProfileAvatar = rlEditProfileAvatar;
    this.tvAccountMobile = tvAccountMobile;
    this.tvEditProfileAvatarRight = tvEditProfileAvatarRight;
    this.tvEditProfileChildAge = tvEditProfileChildAge;
    this.tvEditProfileChildCount = tvEditProfileChildCount;
    this.tvEditProfileChildManage = tvEditProfileChildManage;
    this.tvEditProfileChildName = tvEditProfileChildName;
    this.tvEditProfileChildSex = tvEditProfileChildSex;
    this.tvEditProfileHuaweiBindOperation = tvEditProfileHuaweiBindOperation;
    this.tvEditProfileNickname = tvEditProfileNickname;
    this.tvEditProfilePhoneBindOperation = tvEditProfilePhoneBindOperation;
    this.tvEditProfileWechatBindOperation = tvEditProfileWechatBindOperation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root bind received, typed LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root, not the parent; the
    // parent, if any, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // Here the parent must be non-null, since a true attachToParent leads straight to addView on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_edit_profile_child_info_container;
      // findViewById walks rootView and its descendants and returns the first match; the result is
      // cast to the declared type, so a wrong view class throws ClassCastException rather than
      // reaching the break.
      ConstraintLayout clEditProfileChildInfoContainer = rootView.findViewById(id);
      if (clEditProfileChildInfoContainer == null) {
        break missingId;
      }

      id = R.id.iv_child_avatar;
      ImageView ivChildAvatar = rootView.findViewById(id);
      if (ivChildAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit_profile_avatar;
      ImageView ivEditProfileAvatar = rootView.findViewById(id);
      if (ivEditProfileAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      // Any view class passes here, as the local is typed View.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_edit_nick_name;
      LinearLayout llEditNickName = rootView.findViewById(id);
      if (llEditNickName == null) {
        break missingId;
      }

      id = R.id.ll_edit_profile_address;
      LinearLayout llEditProfileAddress = rootView.findViewById(id);
      if (llEditProfileAddress == null) {
        break missingId;
      }

      id = R.id.ll_edit_profile_huawei_bind;
      // The Huawei bind row and its container are distinct ids, and each needs its own match.
      LinearLayout llEditProfileHuaweiBind = rootView.findViewById(id);
      if (llEditProfileHuaweiBind == null) {
        break missingId;
      }

      id = R.id.ll_edit_profile_huawei_bind_container;
      LinearLayout llEditProfileHuaweiBindContainer = rootView.findViewById(id);
      if (llEditProfileHuaweiBindContainer == null) {
        break missingId;
      }

      id = R.id.ll_edit_profile_wechat_bind_container;
      // Only a WeChat container is bound here, with no separate WeChat row as there is for Huawei.
      LinearLayout llEditProfileWechatBindContainer = rootView.findViewById(id);
      if (llEditProfileWechatBindContainer == null) {
        break missingId;
      }

      id = R.id.rl_edit_profile_avatar;
      LinearLayout rlEditProfileAvatar = rootView.findViewById(id);
      if (rlEditProfileAvatar == null) {
        break missingId;
      }

      id = R.id.tv_account_mobile;
      TextView tvAccountMobile = rootView.findViewById(id);
      if (tvAccountMobile == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_avatar_right;
      // Same cast rule: the view under tv_edit_profile_avatar_right must be an ImageView.
      ImageView tvEditProfileAvatarRight = rootView.findViewById(id);
      if (tvEditProfileAvatarRight == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_child_age;
      TextView tvEditProfileChildAge = rootView.findViewById(id);
      if (tvEditProfileChildAge == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_child_count;
      TextView tvEditProfileChildCount = rootView.findViewById(id);
      if (tvEditProfileChildCount == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_child_manage;
      TextView tvEditProfileChildManage = rootView.findViewById(id);
      if (tvEditProfileChildManage == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_child_name;
      TextView tvEditProfileChildName = rootView.findViewById(id);
      if (tvEditProfileChildName == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_child_sex;
      ImageView tvEditProfileChildSex = rootView.findViewById(id);
      if (tvEditProfileChildSex == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_huawei_bind_operation;
      TextView tvEditProfileHuaweiBindOperation = rootView.findViewById(id);
      if (tvEditProfileHuaweiBindOperation == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_nickname;
      TextView tvEditProfileNickname = rootView.findViewById(id);
      if (tvEditProfileNickname == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_phone_bind_operation;
      TextView tvEditProfilePhoneBindOperation = rootView.findViewById(id);
      if (tvEditProfilePhoneBindOperation == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_wechat_bind_operation;
      TextView tvEditProfileWechatBindOperation = rootView.findViewById(id);
      if (tvEditProfileWechatBindOperation == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast. Arguments match the constructor's
      // parameter order, and swapping two of the same type would still compile, so keep that
      // order.
      return new ActivityEditProfileBinding((LinearLayout) rootView, clEditProfileChildInfoContainer,
          ivChildAvatar, ivEditProfileAvatar, line, llEditNickName, llEditProfileAddress,
          llEditProfileHuaweiBind, llEditProfileHuaweiBindContainer,
          llEditProfileWechatBindContainer, rlEditProfileAvatar, tvAccountMobile,
          tvEditProfileAvatarRight, tvEditProfileChildAge, tvEditProfileChildCount,
          tvEditProfileChildManage, tvEditProfileChildName, tvEditProfileChildSex,
          tvEditProfileHuaweiBindOperation, tvEditProfileNickname, tvEditProfilePhoneBindOperation,
          tvEditProfileWechatBindOperation);
    }
    // Reached only through a break; id still holds the failed lookup. If every view but
    // tv_edit_profile_nickname exists, the message ends with that id's full package:type/entry
    // name. Lookups after the first failure never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
