/*
 * Binds the include_phone_verify_bind_select layout to typed view references. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * ID and hands them, with the root, to the private constructor. If any child is absent, binding
 * stops with a NullPointerException that names the first missing ID, so a caller gets either every
 * field filled or no binding.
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
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class IncludePhoneVerifyBindSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field
   * instead of looking it up by ID.
   */
  @NonNull
  public final LinearLayout llPhoneBindSelectContainer;

  @NonNull
  public final OutLineLinearLayout llPhoneVerifyBindPhone;

  @NonNull
  public final OutLineLinearLayout llPhoneVerifyBindPhoneOther;

  @NonNull
  public final OutLineTextView tvPhoneVerifyBindPhoneOther;

  @NonNull
  public final TextView tvTitleLoginRegister;

  private IncludePhoneVerifyBindSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPhoneBindSelectContainer,
      @NonNull OutLineLinearLayout llPhoneVerifyBindPhone,
      @NonNull OutLineLinearLayout llPhoneVerifyBindPhoneOther,
      @NonNull OutLineTextView tvPhoneVerifyBindPhoneOther,
      @NonNull TextView tvTitleLoginRegister) {
    this.rootView = rootView;
    this.llPhoneBindSelectContainer = llPhoneBindSelectContainer;
    this.llPhoneVerifyBindPhone = llPhoneVerifyBindPhone;
    this.llPhoneVerifyBindPhoneOther = llPhoneVerifyBindPhoneOther;
    this.tvPhoneVerifyBindPhoneOther = tvPhoneVerifyBindPhoneOther;
    this.tvTitleLoginRegister = tvTitleLoginRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePhoneVerifyBindSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePhoneVerifyBindSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params from parent
    // without adding the view. Attaching happens below, so bind always gets the layout root rather
    // than parent. parent must be non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.include_phone_verify_bind_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePhoneVerifyBindSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      // The root must itself be a LinearLayout; any other type fails here with a
      // ClassCastException before any lookup runs.
      LinearLayout llPhoneBindSelectContainer = (LinearLayout) rootView;

      id = R.id.ll_phone_verify_bind_phone;
      OutLineLinearLayout llPhoneVerifyBindPhone = rootView.findViewById(id);
      if (llPhoneVerifyBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone_verify_bind_phone_other;
      OutLineLinearLayout llPhoneVerifyBindPhoneOther = rootView.findViewById(id);
      if (llPhoneVerifyBindPhoneOther == null) {
        break missingId;
      }

      id = R.id.tv_phone_verify_bind_phone_other;
      OutLineTextView tvPhoneVerifyBindPhoneOther = rootView.findViewById(id);
      if (tvPhoneVerifyBindPhoneOther == null) {
        break missingId;
      }

      id = R.id.tv_title_login_register;
      TextView tvTitleLoginRegister = rootView.findViewById(id);
      if (tvTitleLoginRegister == null) {
        break missingId;
      }

      return new IncludePhoneVerifyBindSelectBinding((LinearLayout) rootView,
          llPhoneBindSelectContainer, llPhoneVerifyBindPhone, llPhoneVerifyBindPhoneOther,
          tvPhoneVerifyBindPhoneOther, tvTitleLoginRegister);
    }
    // Reached only through a break. For example, if ll_phone_verify_bind_phone_other is absent, id
    // holds that constant and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
