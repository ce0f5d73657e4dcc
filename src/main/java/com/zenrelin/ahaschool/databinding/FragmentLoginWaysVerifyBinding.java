/*
 * Binds fragment_login_ways_verify. inflate inflates the layout and passes the root to bind, which
 * finds three OutLineImageView children and two LinearLayout containers by id. It returns them
 * together with the root LinearLayout in one holder. Every field is required: bind stops at the
 * first id that findViewById cannot resolve and throws a NullPointerException carrying that id's
 * resource name. The fields are final and set only in the private constructor, so instances come
 * only from bind.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class FragmentLoginWaysVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OutLineImageView ivLoginJverification;

  @NonNull
  public final LinearLayout llLoginThirdAccountContainer;

  @NonNull
  public final LinearLayout llPhoneVerifyContainer;

  @NonNull
  public final OutLineImageView viewLoginHuaweiContainer;

  @NonNull
  public final OutLineImageView viewLoginWechatContainer;

  private FragmentLoginWaysVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull OutLineImageView ivLoginJverification,
      @NonNull LinearLayout llLoginThirdAccountContainer, @NonNull LinearLayout llPhoneVerifyContainer,
      @NonNull OutLineImageView viewLoginHuaweiContainer,
      @NonNull OutLineImageView viewLoginWechatContainer) {
    this.rootView = rootView;
    this.ivLoginJverification = ivLoginJverification;
    this.llLoginThirdAccountContainer = llLoginThirdAccountContainer;
    this.llPhoneVerifyContainer = llPhoneVerifyContainer;
    this.viewLoginHuaweiContainer = viewLoginHuaweiContainer;
    this.viewLoginWechatContainer = viewLoginWechatContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginWaysVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params, and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWaysVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and attaching happens
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_ways_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWaysVerifyBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.iv_login_jverification;
      // A view of another class under this id throws ClassCastException here, before the null
      // check runs.
      OutLineImageView ivLoginJverification = (OutLineImageView) rootView.findViewById(id);
      if (ivLoginJverification == null) {
        break missingId;
      }

      id = R.id.ll_login_third_account_container;
      LinearLayout llLoginThirdAccountContainer = (LinearLayout) rootView.findViewById(id);
      if (llLoginThirdAccountContainer == null) {
        break missingId;
      }

      id = R.id.ll_phone_verify_container;
      LinearLayout llPhoneVerifyContainer = (LinearLayout) rootView.findViewById(id);
      if (llPhoneVerifyContainer == null) {
        break missingId;
      }

      id = R.id.view_login_huawei_container;
      OutLineImageView viewLoginHuaweiContainer = (OutLineImageView) rootView.findViewById(id);
      if (viewLoginHuaweiContainer == null) {
        break missingId;
      }

      id = R.id.view_login_wechat_container;
      OutLineImageView viewLoginWechatContainer = (OutLineImageView) rootView.findViewById(id);
      if (viewLoginWechatContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new FragmentLoginWaysVerifyBinding((LinearLayout) rootView, ivLoginJverification,
          llLoginThirdAccountContainer, llPhoneVerifyContainer, viewLoginHuaweiContainer,
          viewLoginWechatContainer);
    }
    // For example, if view_login_wechat_container is absent, the first four lookups succeed, id
    // ends as R.id.view_login_wechat_container, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
