/*
 * Binds the four views of the activity_dora_login_portrait_step2 layout under a LinearLayout root:
 * two EditTexts, a TextView and an OutLineTextView. inflate builds the tree and passes it to bind,
 * which resolves the ids in alphabetical order of field name. bind stops at the first absent id
 * and throws NullPointerException carrying that id's resource name. These ids also exist in
 * ActivityDoraLoginBinding, but each lookup searches only below the root handed to bind.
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
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class ActivityDoraLoginPortraitStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDoraLoginMobile;

  @NonNull
  public final EditText etDoraLoginMobileInputVerifyCode;

  @NonNull
  public final TextView tvDoraLoginMobileInputSendVerifyCode;

  @NonNull
  public final OutLineTextView tvDoraLoginMobileInputSubmit;

  /**
   * Private, so bind is the only way to construct the binding, and it does so only after all four
   * views have been found.
   */
  private ActivityDoraLoginPortraitStep2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etDoraLoginMobile, @NonNull EditText etDoraLoginMobileInputVerifyCode,
      @NonNull TextView tvDoraLoginMobileInputSendVerifyCode,
      @NonNull OutLineTextView tvDoraLoginMobileInputSubmit) {
    this.rootView = rootView;
    this.etDoraLoginMobile = etDoraLoginMobile;
    this.etDoraLoginMobileInputVerifyCode = etDoraLoginMobileInputVerifyCode;
    this.tvDoraLoginMobileInputSendVerifyCode = tvDoraLoginMobileInputSendVerifyCode;
    this.tvDoraLoginMobileInputSubmit = tvDoraLoginMobileInputSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoraLoginPortraitStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root to a container or set
    // it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoraLoginPortraitStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false yields layout params for the parent's type
    // without attaching. attachToParent set to true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_dora_login_portrait_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoraLoginPortraitStep2Binding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if both EditTexts are found but
    // tv_dora_login_mobile_input_send_verify_code is not, the break leaves id at that value and
    // the submit view is never searched for.
    int id;
    missingId: {
      id = R.id.et_dora_login_mobile;
      EditText etDoraLoginMobile = (EditText) rootView.findViewById(id);
      if (etDoraLoginMobile == null) {
        break missingId;
      }

      id = R.id.et_dora_login_mobile_input_verify_code;
      EditText etDoraLoginMobileInputVerifyCode = (EditText) rootView.findViewById(id);
      if (etDoraLoginMobileInputVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_dora_login_mobile_input_send_verify_code;
      TextView tvDoraLoginMobileInputSendVerifyCode = (TextView) rootView.findViewById(id);
      if (tvDoraLoginMobileInputSendVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_dora_login_mobile_input_submit;
      // Throws ClassCastException if the layout declares a plain TextView at this id instead of an
      // OutLineTextView.
      OutLineTextView tvDoraLoginMobileInputSubmit = (OutLineTextView) rootView.findViewById(id);
      if (tvDoraLoginMobileInputSubmit == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; both EditTexts share a type, so
      // exchanging them would compile but swap the fields.
      return new ActivityDoraLoginPortraitStep2Binding((LinearLayout) rootView, etDoraLoginMobile,
          etDoraLoginMobileInputVerifyCode, tvDoraLoginMobileInputSendVerifyCode,
          tvDoraLoginMobileInputSubmit);
    }
    // Converts the numeric id of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
