/*
 * Runs a phone-verification form with a phone field, a code field, a country-code picker, two
 * send-code views and a verify button. Text watchers on both fields re-evaluate the send and
 * verify buttons on each change. A send tap validates the number and asks LoginManager for a code.
 * On success it starts a 60-second countdown, and sending stays disabled until it ends. A verify
 * tap that passes the phone and code checks hands country, phone and code to
 * OnVerifyBtnClickListener. show resets the form, hide only hides it, and releaseCountDown stops a
 * running timer.
 */
package com.zenrelin.ahaschool.view.component.processor;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.response.SendVerificationCodeResponse;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PhoneVerifyViewProcessor {
    /**
     * Request code that links the country-code page to the result handled in onActivityResult.
     */
    private final int REQUEST_SELECT_COUNTRY_CODE = 3847;
    private AhaschoolHost ahaschoolHost;
    private View contentView;
    private EditText etCode;
    private EditText etPhone;
    private OnSendVerificationCodeClickListener sendVerificationCodeClickListener;
    private TextView tvCountryCode;
    private TextView tvVerifyVoice;
    /**
     * Non-null exactly while a countdown runs. startCountDown sets it, and both onFinish and
     * releaseCountDown clear it. handleVerCodeBtnStatus keeps sending disabled whenever it is set.
     */
    private CountDownTimer verificationCodeCountDownTimer;
    private OnVerifyBtnClickListener onVerifyListener;
    /**
     * Raw code sent to LoginManager and used by the validation rules. reset returns it to 86.
     */
    private String countryCode = "86";
    /**
     * Passed unchanged to sendVerificationCode. The value "2" also relabels the verify button in
     * initView.
     */
    private String verifyType;

    public PhoneVerifyViewProcessor(AhaschoolHost ahaschoolHost, View contentView, String verifyType) {
        super();
        this.ahaschoolHost = ahaschoolHost;
        this.contentView = contentView;
        this.verifyType = verifyType;
        initView();
    }

    public void setVerifyListener(OnVerifyBtnClickListener verifyListener) {
        this.onVerifyListener = verifyListener;
    }

    public void setSendVerificationCodeClickListener(OnSendVerificationCodeClickListener sendVerificationCodeClickListener) {
        this.sendVerificationCodeClickListener = sendVerificationCodeClickListener;
    }

    /**
     * Only a RESULT_OK reply to this class's own request code is applied. The host has to forward
     * its activity results here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_SELECT_COUNTRY_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    onSelectedCountryCode(data.getStringExtra("resultCountryCode"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads the visible text directly, because this form never masks the number.
     */
    public String getPhone() {
        return etPhone.getText().toString();
    }

    public void setCountryCode(String countryCode) {
        onSelectedCountryCode(countryCode);
    }

    /**
     * Returns the formatted label. onVerify receives this label, while sendVerCode sends the raw
     * countryCode field.
     */
    public String getCountryCode() {
        return tvCountryCode.getText().toString();
    }

    public boolean isValidPhoneNumber() {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.phone_input_empty_tips);
            return false;
        }
        if (TextUtils.equals(countryCode, "86") && !StringUtil.isMobileSimple(etPhone.getText().toString())) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.phone_input_illegal_tips);
            return false;
        }
        return true;
    }

    public void show() {
        show(false);
    }

    /**
     * Makes the view visible and restyles the send-code label unless it is shown in a dialog. It
     * then always clears the form through reset.
     */
    public void show(boolean isDiaLog) {
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
            handleVerCodeBtnStatus();
            if (!isDiaLog) {
                TextView tvShare = contentView.findViewById(R.id.tv_verify_code_btn);
                tvShare.setBackgroundResource(R.drawable.login_btn_blue_selector);
                tvShare.setTextColor(ContextCompat.getColorStateList(ahaschoolHost.context, R.color.login_btn_text_selector));
                tvShare.setPadding(1, 0, 1, 0);
            }
        }
        reset();
    }

    public void hide() {
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing both fields fires their watchers, which re-run the button checks on empty input.
     * That leaves verify disabled alongside the explicit setSendEnabled(false).
     */
    public void reset() {
        countryCode = "86";
        tvCountryCode.setText(App.getInstance().getString(R.string.phone_input_country_code, countryCode));
        etCode.setText("");
        etPhone.setText("");
        setSendEnabled(false);
        handleCommitBtnStatus();
    }

    /**
     * cancel stops any further ticks and onFinish, so the field is nulled here. Otherwise
     * handleVerCodeBtnStatus would keep sending disabled.
     */
    public void releaseCountDown() {
        if (verificationCodeCountDownTimer != null) {
            verificationCodeCountDownTimer.cancel();
            verificationCodeCountDownTimer = null;
        }
    }

    private void initView() {
        etPhone = contentView.findViewById(R.id.et_phone_input);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                handleVerCodeBtnStatus();
                handleCommitBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etCode = contentView.findViewById(R.id.et_verify_code_input);
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                handleCommitBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Tapping this view requests a code with send type "1". The voice view below uses "2".
        contentView.findViewById(R.id.ll_verify_code_btn).setOnClickListener(v -> {
            if (PhoneVerifyViewProcessor.this.isValidPhoneNumber()) {
                sendVerCode("1");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Verify is forwarded only after the phone passes isValidPhoneNumber and the code has at
        // least 4 characters. Each early return still records the click with both analytics
        // helpers.
        contentView.findViewById(R.id.ll_phone_verify_btn).setOnClickListener(v -> {
            if (!isValidPhoneNumber()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(etCode.getText()) || etCode.getText().length() < 4) {
                CommonUtil.showToast(App.getInstance().getApplicationContext(), "请输入正确的验证码");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (onVerifyListener != null) {
                onVerifyListener.onVerify(getCountryCode(), getPhone(), etCode.getText().toString());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // When verifyType is "2", the verify button shows the bind text instead of its layout
        // text.
        if (TextUtils.equals(verifyType, "2")) {
            TextView tv_phone_verify_btn = contentView.findViewById(R.id.tv_phone_verify_btn);
            tv_phone_verify_btn.setText(R.string.edit_profile_bind);
        }
        tvCountryCode = contentView.findViewById(R.id.tv_phone_input_country_code);
        tvCountryCode.setText(App.getInstance().getString(R.string.phone_input_country_code, countryCode));
        tvCountryCode.setOnClickListener(v -> {
            CommonPageExchange.goSelectCountryCodePage(ahaschoolHost, REQUEST_SELECT_COUNTRY_CODE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvVerifyVoice = contentView.findViewById(R.id.tv_verification_code_input_voice_send);
        // Same validation as the other send view, but it requests send type "2".
        tvVerifyVoice.setOnClickListener(v -> {
            if (PhoneVerifyViewProcessor.this.isValidPhoneNumber()) {
                sendVerCode("2");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        handlePhoneInputState();
    }

    /**
     * Enables verify only when three things hold: the phone is non-empty, it passes isMobileSimple
     * under code 86, and the code has 4 or more characters. For example, a valid phone with code
     * "123" keeps the button disabled.
     */
    private void handleCommitBtnStatus() {
        String phoneNumber = etPhone.getText().toString();
        String verifyCode = etCode.getText().toString();
        boolean enable = true;
        if (TextUtils.isEmpty(phoneNumber) || (TextUtils.equals(countryCode, "86") && !StringUtil.isMobileSimple(phoneNumber))) {
            enable = false;
        }
        if (TextUtils.isEmpty(verifyCode) || etCode.getText().length() < 4) {
            enable = false;
        }
        contentView.findViewById(R.id.tv_phone_verify_btn).setEnabled(enable);
        contentView.findViewById(R.id.tv_phone_verify_btn).setPadding(1, 0, 1, 0);
    }

    private void handleVerCodeBtnStatus() {
        String phoneNumber = etPhone.getText().toString();
        // Sending is disabled by any one of three conditions: a running countdown, an empty phone,
        // or, under 86, a number that fails isMobileSimple.
        if (verificationCodeCountDownTimer != null || TextUtils.isEmpty(phoneNumber) || (TextUtils.equals(countryCode, "86") && !StringUtil.isMobileSimple(phoneNumber))) {
            setSendEnabled(false);
        } else {
            setSendEnabled(true);
        }
    }

    /**
     * The field is updated first because handlePhoneInputState and handleVerCodeBtnStatus both
     * read it.
     */
    private void onSelectedCountryCode(String resultCountryCode) {
        countryCode = resultCountryCode;
        tvCountryCode.setText(App.getInstance().getString(R.string.phone_input_country_code, countryCode));
        handlePhoneInputState();
        handleVerCodeBtnStatus();
    }

    /**
     * setFilters replaces the whole array, so only code 86 carries the 11-character cap.
     */
    private void handlePhoneInputState() {
        if (etPhone != null) {
            if (TextUtils.equals(countryCode, "86")) {
                etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            } else {
                etPhone.setFilters(new InputFilter[]{});
            }
        }
    }

    /**
     * Clears the old code and disables sending so repeat taps are blocked while the request is in
     * flight. It then notifies the listener, shows a progress dialog and calls LoginManager with
     * the raw countryCode. Success hides the dialog, shows a toast and starts the countdown, which
     * keeps sending disabled. Failure hides the dialog, re-enables sending and shows the server
     * message when a response exists.
     */
    private void sendVerCode(final String sendType) {
        if (etCode != null) {
            etCode.setText("");
        }
        setSendEnabled(false);
        if (sendVerificationCodeClickListener != null) {
            sendVerificationCodeClickListener.onSendButtonClick(sendType);
        }
        ahaschoolHost.activity.showProgressDialog(R.string.send_verification_code_progressing, true);
        LoginManager.getInstance().sendVerificationCode(countryCode, getPhone(), verifyType, sendType, null, new AppBusinessCallback<SendVerificationCodeResponse>() {

            @Override
            public void onBusinessOk(SendVerificationCodeResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                PhoneVerifyViewProcessor.this.ahaschoolHost.activity.hideProgressDialog();
                CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.verification_code_input_ver_sent_tips);
                PhoneVerifyViewProcessor.this.startCountDown();
            }

            @Override
            public void onBusinessException(SendVerificationCodeResponse businessResponse) {
                super.onBusinessException(businessResponse);
                PhoneVerifyViewProcessor.this.ahaschoolHost.activity.hideProgressDialog();
                PhoneVerifyViewProcessor.this.setSendEnabled(true);
                if (businessResponse != null) {
                    CommonUtil.showToast(App.getInstance().getApplicationContext(), businessResponse.message);
                }
            }
        });
    }

    /**
     * Calling releaseCountDown first guarantees that only one timer runs, so a stale timer's
     * onFinish cannot re-enable sending early.
     */
    private void startCountDown() {
        releaseCountDown();
        setSendEnabled(false);
        TextView tvResend = contentView.findViewById(R.id.tv_verify_code_btn);
        verificationCodeCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates before rounding: 59987 ms becomes 59, so the label
                // reads "59s".
                int second = Math.round(millisUntilFinished / 1000);
                tvResend.setText(second + "s");
            }

            @Override
            public void onFinish() {
                // Clearing the field lets later text changes re-enable sending through
                // handleVerCodeBtnStatus.
                verificationCodeCountDownTimer = null;
                PhoneVerifyViewProcessor.this.setSendEnabled(true);
                tvResend.setText(R.string.verification_code_get_tips);
            }
        }.start();
    }

    /**
     * The container, its label and the voice view are toggled together, so both send paths always
     * share one enabled state.
     */
    private void setSendEnabled(boolean enable) {
        contentView.findViewById(R.id.ll_verify_code_btn).setEnabled(enable);
        contentView.findViewById(R.id.tv_verify_code_btn).setEnabled(enable);
        tvVerifyVoice.setEnabled(enable);
    }

    /**
     * sendType is "1" or "2", depending on which send view was tapped.
     */
    public interface OnSendVerificationCodeClickListener {
        void onSendButtonClick(final String sendType);
    }

    /**
     * countryCode here is the formatted label from getCountryCode, not the raw code.
     */
    public interface OnVerifyBtnClickListener {
        void onVerify(String countryCode, String phone, String verCode);
    }
}
