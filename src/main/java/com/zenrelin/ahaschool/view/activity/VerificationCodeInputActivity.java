/*
 * Drives the phone verification-code screen. It reads the phone number, country code, verify type,
 * token, third-party auth data and login channel from the launching intent. It shows the number,
 * masked when secret, and starts a 60-second countdown that keeps both resend buttons disabled.
 * When the code widget reports a finished entry, all those values go to the injected presenter,
 * which answers through the contract callbacks below. A resend success may replace changedToken,
 * so later calls use the newer token. On success, some verify types post a PhoneVerifySuccessEvent
 * that this same activity receives to finish itself, and the rest open the change-bind-phone page.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAuthBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.eventbus.PhoneVerifySuccessEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.presenter.VerificationCodeInputPresenter;
import com.zenrelin.ahaschool.presenter.contract.VerificationCodeInputContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.widget.VerificationCodeEditText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerificationCodeInputActivity extends BaseMvpActivity<VerificationCodeInputPresenter> implements VerificationCodeInputContract.View {
    @Override
    protected void initInject() {
        // Fills the presenter field. onVerify and sendVerCode use presenter without a null check,
        // so this has to run before any code entry or resend.
        getActivityComponent().inject(this);
    }

    @Override
    public String getPageVariable() {
        // Both analytics names come from string resources, so their text follows the device
        // locale.
        return getString(R.string.page_verification_code_input);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_login);
    }

    /**
     * Extra keys read in initPageArguments, so callers must put their values under these same
     * keys. ARG_IS_SECRET defaults to false when it is absent.
     */
    public static final String ARG_CHANGED_TOKEN = "argChangedToken";
    public static final String ARG_COUNTRY_CODE = "argCountryCode";
    public static final String ARG_VERIFY_TYPE = "argVerifyType";
    public static final String ARG_PHONE_NUM = "argPhoneNum";
    public static final String ARG_THIRD_AUTH_BEAN = "argThirdAuthBean";
    public static final String ARG_IS_SECRET = "argIsSecret";
    public static final String ARG_LOGIN_CHANNEL = "argLoginChannel";

    private ThirdAuthBean thirdAuthBean;
    private String phoneNum;
    private String countryCode;
    private String verifyType;
    private String changedToken;
    private boolean isSecret;
    private String loginChannel;
    private VerificationCodeEditText etVerCode;
    private TextView tvResend;
    private TextView tvVoiceCodeSend;
    private CountDownTimer verificationCodeCountDownTimer;
    /**
     * Matched in onActivityResult. Only a RESULT_OK reply with this code is treated as a
     * verification success.
     */
    private final int REQUEST_MOBILE_BIND_CODE = 5;

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        // With a null intent every field keeps its default: the strings stay null and isSecret
        // stays false.
        if (intent != null) {
            thirdAuthBean = (ThirdAuthBean) intent.getSerializableExtra(ARG_THIRD_AUTH_BEAN);
            phoneNum = intent.getStringExtra(ARG_PHONE_NUM);
            countryCode = intent.getStringExtra(ARG_COUNTRY_CODE);
            verifyType = intent.getStringExtra(ARG_VERIFY_TYPE);
            changedToken = intent.getStringExtra(ARG_CHANGED_TOKEN);
            isSecret = intent.getBooleanExtra(ARG_IS_SECRET, false);
            loginChannel = intent.getStringExtra(ARG_LOGIN_CHANNEL);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy. Registration is what lets
        // onPhoneVerifySuccessEvent close this page.
        EventBusUtil.register(this);
        ((TextView) findViewById(R.id.tv_verification_code_phone_num)).setText(getString(R.string.verification_code_input_phone_num_des, countryCode, isSecret ? StringUtil.formatSecretPhoneNumber(phoneNum) : phoneNum));
        etVerCode = findViewById(R.id.et_verification_code_input);
        // Verification starts only from this callback. onVerify shows a progress dialog and then
        // calls the presenter with the full code.
        etVerCode.OnTextInputFinished(this::onVerify);
        tvResend = findViewById(R.id.tv_verification_code_input_resend_btn);
        // "1" asks for a text message and "2" below asks for a voice call.
        // sendVerificationCodeSuccessful compares its type with "1" to pick the toast.
        tvResend.setOnClickListener(v -> {
            sendVerCode("1");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvVoiceCodeSend = findViewById(R.id.tv_verification_code_input_voice_send);
        tvVoiceCodeSend.setOnClickListener(v -> {
            sendVerCode("2");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The countdown starts at once, so the resend buttons are disabled when the screen opens,
        // as if a code had just been sent.
        startCountDown();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_verification_code_input;
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so that no later onTick writes into tvResend after
        // teardown.
        releaseCountDown();
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void sendVerificationCodeSuccessful(String verificationCodeType, String changedToken) {
        // A null or empty token keeps the previous one. A non-empty one replaces it for later
        // sends and verifies.
        if (!TextUtils.isEmpty(changedToken)) {
            this.changedToken = changedToken;
        }
        hideProgressDialog();
        // Any type other than "1", including null, gets the voice-code toast.
        if (TextUtils.equals(verificationCodeType, "1")) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.verification_code_input_ver_sent_tips);
        } else {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.verification_code_input_voice_ver_sent_tips);
        }
        // Restarts the 60-second lock. startCountDown cancels the running timer first, so timers
        // never stack.
        startCountDown();
    }

    @Override
    public void sendVerificationCodeFail(String msg) {
        // A failed send is handled like a failed verify: the dialog is hidden and a non-empty
        // message is shown.
        onVerifyFail(msg);
    }

    /**
     * 验证码输入完成回调
     */
    private void onVerify(final String verCode) {
        // The dialog stays up until the presenter calls onVerifyFail or onVerifySuccessful, and
        // each of those hides it.
        showProgressDialog(R.string.verification_code_input_progressing);
        presenter.onVerify(countryCode, phoneNum, verCode, verifyType, changedToken, loginChannel,thirdAuthBean);
    }

    @Override
    public void onVerifyFail(String msg) {
        hideProgressDialog();
        // An empty or null message only hides the dialog and shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), msg);
        }
    }

    @Override
    public void onVerifySuccessful() {
        hideProgressDialog();
        // For these four types, the event posted below reaches onPhoneVerifySuccessEvent in this
        // activity, which finishes the page. For example, verifyType "3" or null falls to the else
        // branch instead.
        if (TextUtils.equals(verifyType, "1")
                || TextUtils.equals(verifyType, "2")
                || TextUtils.equals(verifyType, "4")
                || TextUtils.equals(verifyType, "5")) {
            hideKeyBoard();
            EventBus.getDefault().post(new PhoneVerifySuccessEvent());
        } else {
            // Passes "4" and the possibly refreshed changedToken to the change-bind-phone page,
            // and this page stays open.
            CommonPageExchange.goChangeBindPhonePage(new AhaschoolHost(this), "4", changedToken, Build.getChannelForServer(), null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //登录或绑定手机绑定之后后，关闭当前输入验证码界面
        if (requestCode == REQUEST_MOBILE_BIND_CODE && resultCode == RESULT_OK) {
            onVerifySuccessful();
        }
    }

    /**
     * MAIN thread mode runs finish on the UI thread even when the event is posted from another
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhoneVerifySuccessEvent(final PhoneVerifySuccessEvent phoneVerifySuccessEvent) {
        //手机号重新设置成功的时候，关闭本页
        finish();
    }

    /**
     * 请求验证码
     *
     * @param sendType 验证码的发送方式   1：文本短信方式 2：语音方式
     */
    private void sendVerCode(String sendType) {

        // Drops any partly typed code, since it belonged to the previous code.
        if (etVerCode != null) {
            etVerCode.clear();
        }
        showProgressDialog(R.string.send_verification_code_progressing, true);
        presenter.sendVerificationCode(countryCode, phoneNum, sendType, changedToken, verifyType);

        // Logged as soon as the request is handed to the presenter, before its result arrives.
        EventAnalyticsUtil.onEventSendVerificationCode(sendType);
    }

    /**
     * 重发验证码倒计时
     */
    private void startCountDown() {
        // Cancels any running timer so that two timers never update tvResend at once.
        releaseCountDown();
        progressButtonEnabled(false);
        // Runs for 60,000 ms in total and ticks every 1,000 ms.
        verificationCodeCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates before the round. For example, 59,700 ms gives 59 and
                // 999 ms gives 0.
                int time = Math.round(millisUntilFinished / 1000);
                tvResend.setText(getString(R.string.verification_code_input_resend_time_des, time));
            }

            @Override
            public void onFinish() {
                // Both buttons become clickable again only here, after the full minute has passed.
                progressButtonEnabled(true);
                tvResend.setText(getString(R.string.verification_code_input_resend_btn));
            }
        };
        verificationCodeCountDownTimer.start();
    }

    /**
     * 释放倒计时
     */
    private void releaseCountDown() {
        // Does nothing when no timer exists. Nulling the field keeps a cancelled timer from being
        // cancelled a second time.
        if (verificationCodeCountDownTimer != null) {
            verificationCodeCountDownTimer.cancel();
            verificationCodeCountDownTimer = null;
        }
    }

    /**
     * 重发验证码倒计时按钮状态
     *
     * @param enabled 是否可以点击
     */
    private void progressButtonEnabled(boolean enabled) {
        // Text and voice resend share one lock, so they are always enabled or disabled together.
        tvResend.setEnabled(enabled);
        tvVoiceCodeSend.setEnabled(enabled);
    }
}
