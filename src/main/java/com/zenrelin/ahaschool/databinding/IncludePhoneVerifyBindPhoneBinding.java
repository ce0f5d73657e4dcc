/*
 * Binds the include_phone_verify_bind_phone layout, a LinearLayout root with two TextViews. bind
 * treats the root itself as llPhoneVerifyContainer, looks up the bind button and back text by id,
 * and throws naming the first one missing. Both inflate methods end in bind.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class IncludePhoneVerifyBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llPhoneVerifyContainer;

  @NonNull
  public final TextView tvJverificationBindBtn;

  @NonNull
  public final TextView tvLoginBindBack;

  private IncludePhoneVerifyBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPhoneVerifyContainer, @NonNull TextView tvJverificationBindBtn,
      @NonNull TextView tvLoginBindBack) {
    this.rootView = rootView;
    this.llPhoneVerifyContainer = llPhoneVerifyContainer;
    this.tvJverificationBindBtn = tvJverificationBindBtn;
    this.tvLoginBindBack = tvLoginBindBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePhoneVerifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePhoneVerifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView; otherwise it only gives
    // the root its layout params.
    View root = inflater.inflate(R.layout.include_phone_verify_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePhoneVerifyBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is a cast, not a lookup, so id is left unassigned. That compiles because every break
      // comes after a later assignment to id.
      LinearLayout llPhoneVerifyContainer = (LinearLayout) rootView;

      id = R.id.tv_jverification_bind_btn;
      TextView tvJverificationBindBtn = rootView.findViewById(id);
      if (tvJverificationBindBtn == null) {
        break missingId;
      }

      id = R.id.tv_login_bind_back;
      TextView tvLoginBindBack = rootView.findViewById(id);
      if (tvLoginBindBack == null) {
        break missingId;
      }

      return new IncludePhoneVerifyBindPhoneBinding((LinearLayout) rootView,
          llPhoneVerifyContainer, tvJverificationBindBtn, tvLoginBindBack);
    }
    // If tv_jverification_bind_btn is present but tv_login_bind_back is not, id holds the latter
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
