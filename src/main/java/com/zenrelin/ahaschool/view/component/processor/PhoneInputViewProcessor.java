/*
 * Drives a phone-entry form made of a number field, a country-code label that opens a selection
 * page, and a send-code button. Each text change runs handleButtonState, which copies the text
 * into the field's tag and enables the button according to the current country code. getPhone and
 * isValidPhoneNumber read that tag, not the visible text. A country chosen through setCountryCode,
 * or through an activity result forwarded to this class, updates the label, the input length
 * filter and the button. The caller supplies the send action through
 * setSendVerificationCodeClickListener.
 */
package com.zenrelin.ahaschool.view.component.processor;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PhoneInputViewProcessor {
    /**
     * Request code that links the country-code page opened from tvCountryCode to the result
     * handled in onActivityResult.
     */
    private final int REQUEST_SELECT_COUNTRY_CODE = 3847;
    private BaseAppActivity activity;
    /**
     * Raw code, starting at 86, that drives the length filter, the button rule and the validation
     * rule. The label in tvCountryCode is built from it with a format resource.
     */
    private String countryCode = "86";
    private View contentView;
    private EditText etPhone;
    private View.OnClickListener sendVerificationCodeClickListener;
    private TextView tvCountryCode;
    private TextView tvSendVerificationCode;

    public PhoneInputViewProcessor(BaseAppActivity activity, View contentView) {
        super();
        this.activity = activity;
        this.contentView = contentView;
        initView();
    }

    public void setSendVerificationCodeClickListener(View.OnClickListener sendVerificationCodeClickListener) {
        this.sendVerificationCodeClickListener = sendVerificationCodeClickListener;
    }

    /**
     * Only a RESULT_OK reply to this class's own request code is applied. The host activity has to
     * forward its results here for a selection to take effect.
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
     * Reads the tag rather than the visible text, because the tag holds the unmasked number when
     * setPhone shows a masked one.
     */
    public String getPhone() {
        return TextUtils.isEmpty(etPhone.getTag().toString()) ? "" : etPhone.getTag().toString();
    }

    /**
     * setText fires the watcher first, which copies the visible, possibly masked, text into the
     * tag. setTag has to come after it so the raw number wins. When isSecret is true, both the
     * field and the country picker are disabled.
     */
    public void setPhone(String phone, boolean isSecret) {
        etPhone.setText(isSecret ? StringUtil.formatSecretPhoneNumber(phone) : phone);
        etPhone.setTag(phone);
        etPhone.setEnabled(!isSecret);
        tvCountryCode.setEnabled(!isSecret);
    }

    public void setCountryCode(String countryCode) {
        onSelectedCountryCode(countryCode);
    }

    /**
     * Returns the formatted label text, not the raw countryCode field.
     */
    public String getCountryCode() {
        return tvCountryCode.getText().toString();
    }

    /**
     * Shows a toast on each failure. The stricter isMobileSimple check applies only while the code
     * is 86.
     */
    public boolean isValidPhoneNumber() {
        if (TextUtils.isEmpty(etPhone.getTag().toString())) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.phone_input_empty_tips);
            return false;
        }
        if (TextUtils.equals(countryCode, "86") && !StringUtil.isMobileSimple(etPhone.getTag().toString())) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.phone_input_illegal_tips);
            return false;
        }
        return true;
    }

    private void initView() {
        etPhone = contentView.findViewById(R.id.et_phone_input);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                handleButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tvSendVerificationCode = contentView.findViewById(R.id.tv_login_phone_input_verification_code);
        // The listener is called only when one is set and the number passes validation. The two
        // tracking calls run on every click.
        tvSendVerificationCode.setOnClickListener(v -> {
            if (sendVerificationCodeClickListener != null && isValidPhoneNumber()){
                sendVerificationCodeClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvCountryCode = contentView.findViewById(R.id.tv_phone_input_country_code);
        tvCountryCode.setText(activity.getString(R.string.phone_input_country_code, countryCode));
        // The choice comes back asynchronously through onActivityResult under
        // REQUEST_SELECT_COUNTRY_CODE.
        tvCountryCode.setOnClickListener(v -> {
            CommonPageExchange.goSelectCountryCodePage(new AhaschoolHost(activity), REQUEST_SELECT_COUNTRY_CODE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        handlePhoneInputState();
    }

    /**
     * The field is updated before both handlers run, because both of them read countryCode.
     */
    private void onSelectedCountryCode(String resultCountryCode) {
        countryCode = resultCountryCode;
        tvCountryCode.setText(activity.getString(R.string.phone_input_country_code, countryCode));
        handlePhoneInputState();
        handleButtonState();
    }

    private void handleButtonState() {
        // Example under code 86: "13800000000" starts with 1 and has 11 characters, so sending is
        // enabled. "2380000000", or any 10-character entry, leaves it disabled. For any other
        // code, non-empty text is enough.
        String phoneNumber = etPhone.isEnabled() || etPhone.getTag() == null
                ? etPhone.getText().toString() : etPhone.getTag().toString();
        // Copies the visible text into the tag so getPhone and isValidPhoneNumber read what was
        // typed; while the field is read-only the unmasked value stored by setPhone is kept.
        etPhone.setTag(phoneNumber);
        if (TextUtils.equals(countryCode, "86")) {
            tvSendVerificationCode.setEnabled(phoneNumber.startsWith("1") && phoneNumber.length() == 11);
        } else {
            tvSendVerificationCode.setEnabled(!TextUtils.isEmpty(phoneNumber));
        }
    }

    /**
     * setFilters replaces the whole array, so leaving 86 removes the 11-character cap and
     * returning to 86 adds it back.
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
}
