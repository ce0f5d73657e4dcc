/*
 * Holds the views of the verification code input screen. inflate creates the layout, and bind
 * finds six child views by id in a fixed order and passes them to the private constructor. The
 * fields are final and set once, so a returned instance has every view in place. The first id not
 * found in that order stops binding and is reported by name in a NullPointerException.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;
import com.zenrelin.ahaschool.view.widget.VerificationCodeEditText;

public final class ActivityVerificationCodeInputBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to ConstraintLayout after the six lookups, so a layout with
   * another root type throws ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerificationCodeEditText etVerificationCodeInput;

  @NonNull
  public final AhaschoolToolBar toolBar;

  @NonNull
  public final TextView tvVerificationCodeInputDes;

  @NonNull
  public final OutLineTextView tvVerificationCodeInputResendBtn;

  @NonNull
  public final TextView tvVerificationCodeInputVoiceSend;

  @NonNull
  public final TextView tvVerificationCodePhoneNum;

  /**
   * Private, so the only way to build an instance is through bind, which has already rejected any
   * null view.
   */
  private ActivityVerificationCodeInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerificationCodeEditText etVerificationCodeInput,
      @NonNull AhaschoolToolBar toolBar, @NonNull TextView tvVerificationCodeInputDes,
      @NonNull OutLineTextView tvVerificationCodeInputResendBtn,
      @NonNull TextView tvVerificationCodeInputVoiceSend,
      @NonNull TextView tvVerificationCodePhoneNum) {
    this.rootView = rootView;
    this.etVerificationCodeInput = etVerificationCodeInput;
    this.toolBar = toolBar;
    this.tvVerificationCodeInputDes = tvVerificationCodeInputDes;
    this.tvVerificationCodeInputResendBtn = tvVerificationCodeInputResendBtn;
    this.tvVerificationCodeInputVoiceSend = tvVerificationCodeInputVoiceSend;
    this.tvVerificationCodePhoneNum = tvVerificationCodePhoneNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, which gives a detached root without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, never by the inflater, so root is always the layout's own
    // top view and bind searches from there.
    View root = inflater.inflate(R.layout.activity_verification_code_input, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException before
    // any view lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order shown. If et_verification_code_input exists but tool_bar does not,
    // the block exits with id equal to R.id.tool_bar, and the four remaining TextView lookups are
    // skipped.
    missingId: {
      id = R.id.et_verification_code_input;
      VerificationCodeEditText etVerificationCodeInput = rootView.findViewById(id);
      if (etVerificationCodeInput == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AhaschoolToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_verification_code_input_des;
      TextView tvVerificationCodeInputDes = rootView.findViewById(id);
      if (tvVerificationCodeInputDes == null) {
        break missingId;
      }

      id = R.id.tv_verification_code_input_resend_btn;
      OutLineTextView tvVerificationCodeInputResendBtn = rootView.findViewById(id);
      if (tvVerificationCodeInputResendBtn == null) {
        break missingId;
      }

      id = R.id.tv_verification_code_input_voice_send;
      TextView tvVerificationCodeInputVoiceSend = rootView.findViewById(id);
      if (tvVerificationCodeInputVoiceSend == null) {
        break missingId;
      }

      id = R.id.tv_verification_code_phone_num;
      TextView tvVerificationCodePhoneNum = rootView.findViewById(id);
      if (tvVerificationCodePhoneNum == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast here is the last point at which
      // binding can fail.
      return new ActivityVerificationCodeInputBinding((ConstraintLayout) rootView,
          etVerificationCodeInput, toolBar, tvVerificationCodeInputDes,
          tvVerificationCodeInputResendBtn, tvVerificationCodeInputVoiceSend,
          tvVerificationCodePhoneNum);
    }
    // The numeric id is turned into its package:id/entry name so that the exception message names
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
