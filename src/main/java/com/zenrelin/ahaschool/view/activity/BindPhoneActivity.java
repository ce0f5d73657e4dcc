/*
 * Collects a phone number, asks the presenter to send a verification code for it, and on success
 * opens the code-input page. The verify type from the launching intent chooses the title and
 * description texts. It also decides whether the phone fields are prefilled from the signed-in
 * user's info ("3" and "5" prefill, "4" and any other value do not) and is passed along with every
 * send request. The presenter reports back through sendVerificationCodeSuccessful or
 * sendVerificationCodeFail, and both close the progress dialog. When a PhoneVerifySuccessEvent
 * arrives on the event bus, the screen returns RESULT_OK and finishes.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAuthBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.eventbus.PhoneVerifySuccessEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.BindPhonePresenter;
import com.zenrelin.ahaschool.presenter.contract.BindPhoneContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.component.processor.PhoneInputViewProcessor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindPhoneActivity extends BaseMvpActivity<BindPhonePresenter> implements BindPhoneContract.View{
    /**
     * Intent extra keys read in initPageArguments; the verify-type value is compared against "3",
     * "4" and "5" throughout this class.
     */
    public static final String ARG_VERIFY_TYPE = "argVerifyType";
    public static final String ARG_CHANGED_TOKEN = "argChangedToken";
    public static final String ARG_THIRD_AUTH = "argThirdAuth";
    public static final String ARG_LOGIN_CHANNEL = "argLoginChannel";
    private PhoneInputViewProcessor phoneInputViewProcessor;
    /**
     * Copied from the launching intent; each stays null when the intent is null or lacks that
     * extra, and a null verifyType falls through to the plain bind texts.
     */
    private ThirdAuthBean thirdAuthBean;
    private String verifyType;
    private String changedToken;
    private String loginChannel;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initPageArguments(Intent bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        if(bundle != null){
            thirdAuthBean = (ThirdAuthBean) bundle.getSerializableExtra(ARG_THIRD_AUTH);
            verifyType = bundle.getStringExtra(ARG_VERIFY_TYPE);
            changedToken = bundle.getStringExtra(ARG_CHANGED_TOKEN);
            loginChannel = bundle.getStringExtra(ARG_LOGIN_CHANNEL);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the phone input processor, which is created in initView.
        phoneInputViewProcessor.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initView() {
        super.initView();
        // Registration lets onPhoneVerifySuccessEvent receive events; onDestroy unregisters so the
        // bus does not keep calling a destroyed activity.
        EventBusUtil.register(this);
        phoneInputViewProcessor = new PhoneInputViewProcessor(this, findViewById(R.id.cl_bind_phone_content_container));
        phoneInputViewProcessor.setSendVerificationCodeClickListener(v -> {
            showProgressDialog(R.string.send_verification_code_progressing, true);
            // Country code and phone are read from the processor at click time, so edits made
            // after prefilling are what gets sent; verifyType and changedToken come from the
            // intent.
            presenter.sendVerificationCode(phoneInputViewProcessor.getCountryCode(), phoneInputViewProcessor.getPhone(), verifyType, "1", changedToken);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        TextView tvTitle = findViewById(R.id.tv_bind_phone_title);
        TextView tvDes = findViewById(R.id.tv_bind_phone_des);
        if(TextUtils.equals(verifyType, "3")) {//修改手机号
            tvTitle.setText(R.string.bind_phone_change_verify_title);
            tvDes.setText(R.string.bind_phone_change_verify_des);
            // Type "3" prefills the current account's country code and mobile so the user confirms
            // the existing number.
            phoneInputViewProcessor.setCountryCode(UserInfoManager.getInstance().getUserInfo().country_code);
            phoneInputViewProcessor.setPhone(UserInfoManager.getInstance().getUserInfo().mobile, true);
        }else if(TextUtils.equals(verifyType, "4")){//绑定新手机号
            tvTitle.setText(R.string.bind_phone_change_new_title);
            tvDes.setText(R.string.bind_phone_change_new_des);
        }else if (TextUtils.equals(verifyType, "5")) {//注销
            // Type "5" reuses the verify title but shows the delete description, and prefills the
            // account's number like type "3".
            tvTitle.setText(R.string.bind_phone_change_verify_title);
            tvDes.setText(R.string.bind_phone_delete_des);
            phoneInputViewProcessor.setCountryCode(UserInfoManager.getInstance().getUserInfo().country_code);
            phoneInputViewProcessor.setPhone(UserInfoManager.getInstance().getUserInfo().mobile, true);
        }else{
            tvTitle.setText(R.string.bind_phone_bind_title);
            tvDes.setText(R.string.bind_phone_bind_des);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void sendVerificationCodeSuccessful(String changedToken) {
        hideProgressDialog();
        CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.verification_code_input_ver_sent_tips);
        // The boolean is true only for types "3" and "5", the cases whose number was prefilled
        // from the account; the token passed on is the one returned by the presenter, not the one
        // read from the intent.
        CommonPageExchange.goVerificationCodeInput(new AhaschoolHost(this), phoneInputViewProcessor.getPhone(), phoneInputViewProcessor.getCountryCode(), verifyType, changedToken,
                TextUtils.equals(verifyType, "3") || TextUtils.equals(verifyType, "5")
                , loginChannel, thirdAuthBean);
    }

    @Override
    public void sendVerificationCodeFail(String errorMsg) {
        hideProgressDialog();
        // A null or empty message shows no toast, but the progress dialog has already been closed.
        if(!TextUtils.isEmpty(errorMsg))
            CommonUtil.showToast(App.getInstance().getApplicationContext(), errorMsg);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhoneVerifySuccessEvent(final PhoneVerifySuccessEvent phoneVerifySuccessEvent) {
        EventAnalyticsUtil.onEventPhoneBindSuccessful();
        // Tells the launching screen the bind succeeded, then closes this page.
        setResult(RESULT_OK);
        finish();
    }
}
