/*
 * Binds the include_phone_verify_login_select layout to typed fields. inflate produces the tree
 * and passes its root to bind. bind casts the root into a container field, looks up four children
 * by ID, and builds the instance only if every lookup finds its view. The first missing child
 * produces a NullPointerException naming that ID.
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

public final class IncludePhoneVerifyLoginSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, taken from the root by a cast rather than by an
   * ID lookup.
   */
  @NonNull
  public final LinearLayout llPhoneLoginSelectContainer;

  @NonNull
  public final OutLineLinearLayout llPhoneVerifyLoginSelectJverifyBtn;

  @NonNull
  public final OutLineLinearLayout llPhoneVerifyLoginSelectPhoneBtn;

  @NonNull
  public final OutLineTextView tvPhoneVerifyLoginSelectPhoneBtn;

  /**
   * Bound through R.id.tv_title_login_register, the same ID constant that the bind-select binding
   * uses for its title view.
   */
  @NonNull
  public final TextView tvTitleLoginRegister;

  private IncludePhoneVerifyLoginSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPhoneLoginSelectContainer,
      @NonNull OutLineLinearLayout llPhoneVerifyLoginSelectJverifyBtn,
      @NonNull OutLineLinearLayout llPhoneVerifyLoginSelectPhoneBtn,
      @NonNull OutLineTextView tvPhoneVerifyLoginSelectPhoneBtn,
      @NonNull TextView tvTitleLoginRegister) {
    this.rootView = rootView;
    this.llPhoneLoginSelectContainer = llPhoneLoginSelectContainer;
    this.llPhoneVerifyLoginSelectJverifyBtn = llPhoneVerifyLoginSelectJverifyBtn;
    this.llPhoneVerifyLoginSelectPhoneBtn = llPhoneVerifyLoginSelectPhoneBtn;
    this.tvPhoneVerifyLoginSelectPhoneBtn = tvPhoneVerifyLoginSelectPhoneBtn;
    this.tvTitleLoginRegister = tvTitleLoginRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePhoneVerifyLoginSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePhoneVerifyLoginSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the returned root is the inflated layout, not parent. When
    // attaching, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.include_phone_verify_login_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePhoneVerifyLoginSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the view that was missing.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before id is ever
      // assigned; no break can occur before that assignment.
      LinearLayout llPhoneLoginSelectContainer = (LinearLayout) rootView;

      id = R.id.ll_phone_verify_login_select_jverify_btn;
      OutLineLinearLayout llPhoneVerifyLoginSelectJverifyBtn = rootView.findViewById(id);
      if (llPhoneVerifyLoginSelectJverifyBtn == null) {
        break missingId;
      }

      id = R.id.ll_phone_verify_login_select_phone_btn;
      OutLineLinearLayout llPhoneVerifyLoginSelectPhoneBtn = rootView.findViewById(id);
      if (llPhoneVerifyLoginSelectPhoneBtn == null) {
        break missingId;
      }

      id = R.id.tv_phone_verify_login_select_phone_btn;
      OutLineTextView tvPhoneVerifyLoginSelectPhoneBtn = rootView.findViewById(id);
      if (tvPhoneVerifyLoginSelectPhoneBtn == null) {
        break missingId;
      }

      id = R.id.tv_title_login_register;
      TextView tvTitleLoginRegister = rootView.findViewById(id);
      if (tvTitleLoginRegister == null) {
        break missingId;
      }

      return new IncludePhoneVerifyLoginSelectBinding((LinearLayout) rootView,
          llPhoneLoginSelectContainer, llPhoneVerifyLoginSelectJverifyBtn,
          llPhoneVerifyLoginSelectPhoneBtn, tvPhoneVerifyLoginSelectPhoneBtn, tvTitleLoginRegister);
    }
    // Example: if only tv_phone_verify_login_select_phone_btn is missing, three lookups ran, id
    // holds that constant, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
