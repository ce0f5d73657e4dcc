/*
 * Binds the include_phone_verify_input layout, which holds two EditText inputs and several button
 * and label views, to typed fields. inflate creates the tree and forwards its root to bind. bind
 * runs nine ID lookups in a fixed order and builds the instance only when all of them succeed.
 * Unlike the select layouts, the root is not exposed as a named container field; it is reachable
 * only through getRoot.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class IncludePhoneVerifyInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so these references stay tied to
   * the one tree that was inflated or passed to bind.
   */
  @NonNull
  public final EditText etPhoneInput;

  @NonNull
  public final EditText etVerifyCodeInput;

  @NonNull
  public final OutLineLinearLayout llPhoneVerifyBtn;

  @NonNull
  public final OutLineLinearLayout llVerifyCodeBtn;

  @NonNull
  public final OutLineTextView tvPhoneInputCountryCode;

  @NonNull
  public final OutLineTextView tvPhoneVerifyBtn;

  @NonNull
  public final TextView tvTitlePhoneLogin;

  @NonNull
  public final TextView tvVerificationCodeInputVoiceSend;

  @NonNull
  public final OutLineTextView tvVerifyCodeBtn;

  private IncludePhoneVerifyInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPhoneInput, @NonNull EditText etVerifyCodeInput,
      @NonNull OutLineLinearLayout llPhoneVerifyBtn, @NonNull OutLineLinearLayout llVerifyCodeBtn,
      @NonNull OutLineTextView tvPhoneInputCountryCode,
      @NonNull OutLineTextView tvPhoneVerifyBtn, @NonNull TextView tvTitlePhoneLogin,
      @NonNull TextView tvVerificationCodeInputVoiceSend,
      @NonNull OutLineTextView tvVerifyCodeBtn) {
    this.rootView = rootView;
    this.etPhoneInput = etPhoneInput;
    this.etVerifyCodeInput = etVerifyCodeInput;
    this.llPhoneVerifyBtn = llPhoneVerifyBtn;
    this.llVerifyCodeBtn = llVerifyCodeBtn;
    this.tvPhoneInputCountryCode = tvPhoneInputCountryCode;
    this.tvPhoneVerifyBtn = tvPhoneVerifyBtn;
    this.tvTitlePhoneLogin = tvTitlePhoneLogin;
    this.tvVerificationCodeInputVoiceSend = tvVerificationCodeInputVoiceSend;
    this.tvVerifyCodeBtn = tvVerifyCodeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePhoneVerifyInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and leaves the root detached; the caller must
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePhoneVerifyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params are generated; attach stays false here and
    // addView is called separately. Because of that, the returned binding always wraps the
    // inflated root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.include_phone_verify_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePhoneVerifyInputBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit: break jumps to the error code
    // after the block, carrying the last assigned id.
    missingId: {
      // findViewById searches the root and its descendants, so a view nested at any depth in the
      // layout is found.
      id = R.id.et_phone_input;
      EditText etPhoneInput = rootView.findViewById(id);
      if (etPhoneInput == null) {
        break missingId;
      }

      id = R.id.et_verify_code_input;
      EditText etVerifyCodeInput = rootView.findViewById(id);
      if (etVerifyCodeInput == null) {
        break missingId;
      }

      id = R.id.ll_phone_verify_btn;
      OutLineLinearLayout llPhoneVerifyBtn = rootView.findViewById(id);
      if (llPhoneVerifyBtn == null) {
        break missingId;
      }

      id = R.id.ll_verify_code_btn;
      OutLineLinearLayout llVerifyCodeBtn = rootView.findViewById(id);
      if (llVerifyCodeBtn == null) {
        break missingId;
      }

      id = R.id.tv_phone_input_country_code;
      OutLineTextView tvPhoneInputCountryCode = rootView.findViewById(id);
      if (tvPhoneInputCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_verify_btn;
      OutLineTextView tvPhoneVerifyBtn = rootView.findViewById(id);
      if (tvPhoneVerifyBtn == null) {
        break missingId;
      }

      id = R.id.tv_title_phone_login;
      TextView tvTitlePhoneLogin = rootView.findViewById(id);
      if (tvTitlePhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_verification_code_input_voice_send;
      TextView tvVerificationCodeInputVoiceSend = rootView.findViewById(id);
      if (tvVerificationCodeInputVoiceSend == null) {
        break missingId;
      }

      id = R.id.tv_verify_code_btn;
      OutLineTextView tvVerifyCodeBtn = rootView.findViewById(id);
      if (tvVerifyCodeBtn == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A non-LinearLayout root therefore passes
      // every lookup and then fails with a ClassCastException, not the missing-view message.
      return new IncludePhoneVerifyInputBinding((LinearLayout) rootView, etPhoneInput,
          etVerifyCodeInput, llPhoneVerifyBtn, llVerifyCodeBtn, tvPhoneInputCountryCode,
          tvPhoneVerifyBtn, tvTitlePhoneLogin, tvVerificationCodeInputVoiceSend, tvVerifyCodeBtn);
    }
    // Worked case: if ll_verify_code_btn is absent, the first three lookups succeed, the fourth
    // returns null, and the message ends with that ID's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
