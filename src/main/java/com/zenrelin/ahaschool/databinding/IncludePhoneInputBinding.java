/*
 * Binds the include_phone_input layout, a ConstraintLayout root with a country code label, a phone
 * EditText, a divider and an OutLineTextView for the verification code. Both inflate methods lead
 * to bind. bind uses the root itself as clPhoneInputContainer, looks up the other four children by
 * id, and throws naming the first one missing.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class IncludePhoneInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, not a child: bind assigns it without a lookup, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clPhoneInputContainer;

  /**
   * Kept as a plain View, so a view of any class with the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etPhoneInput;

  @NonNull
  public final OutLineTextView tvLoginPhoneInputVerificationCode;

  @NonNull
  public final TextView tvPhoneInputCountryCode;

  private IncludePhoneInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhoneInputContainer, @NonNull View divider,
      @NonNull EditText etPhoneInput, @NonNull OutLineTextView tvLoginPhoneInputVerificationCode,
      @NonNull TextView tvPhoneInputCountryCode) {
    this.rootView = rootView;
    this.clPhoneInputContainer = clPhoneInputContainer;
    this.divider = divider;
    this.etPhoneInput = etPhoneInput;
    this.tvLoginPhoneInputVerificationCode = tvLoginPhoneInputVerificationCode;
    this.tvPhoneInputCountryCode = tvPhoneInputCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflated root. When attachToParent is true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.include_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePhoneInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root with a cast instead of findViewById, so id is not set and no null
      // check applies. A root of another type fails here with ClassCastException.
      ConstraintLayout clPhoneInputContainer = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_phone_input;
      EditText etPhoneInput = rootView.findViewById(id);
      if (etPhoneInput == null) {
        break missingId;
      }

      id = R.id.tv_login_phone_input_verification_code;
      OutLineTextView tvLoginPhoneInputVerificationCode = rootView.findViewById(id);
      if (tvLoginPhoneInputVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_input_country_code;
      TextView tvPhoneInputCountryCode = rootView.findViewById(id);
      if (tvPhoneInputCountryCode == null) {
        break missingId;
      }

      return new IncludePhoneInputBinding((ConstraintLayout) rootView, clPhoneInputContainer,
          divider, etPhoneInput, tvLoginPhoneInputVerificationCode, tvPhoneInputCountryCode);
    }
    // id holds the lookup that broke out of the block, for example R.id.et_phone_input when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
