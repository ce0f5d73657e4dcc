/*
 * Login screen that switches between a select area offering JVerification login and a phone
 * verification-code form, and also offers WeChat and Huawei login buttons. The phone form's verify
 * listener and both third-party buttons first ask the host-supplied OnVerifyCallBack whether
 * privacy terms are agreed, and only then call the injected presenter. The presenter answers
 * through onVerifySuccessful, onVerifyFail or onMobileBind, which close the progress dialog and
 * forward to the callback. The mobile, WeChat and Huawei paths do nothing until
 * setOnVerifyCallBack has been called. initView reads title and isDialogStyle, which
 * initPageArguments fills from the arguments.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAuthBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.presenter.LoginWaysVerifyPresenter;
import com.zenrelin.ahaschool.presenter.contract.LoginWaysVerifyContract;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.component.processor.PhoneVerifyViewProcessor;
import com.zenrelin.ahaschool.view.component.processor.ThirdAccountLoginViewProcessor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class LoginWaysVerifyFragment extends BaseMvpFragment<LoginWaysVerifyPresenter> implements LoginWaysVerifyContract.View {

    public static final String TITLE = "title";
    /**
     * Argument keys written by getInstance and read back in initPageArguments.
     */
    public static final String ARG_SOURCE_VARIABLE = "argSourceVariable";
    public static final String ARG_IS_DIALOG = "argIsDialog";

    private TextView tvTitle;
    private PhoneVerifyViewProcessor verifyViewProcessor;
    private ThirdAccountLoginViewProcessor thirdLoginViewProcessor;
    private ImageView ivJVerificationLogin;
    private LinearLayout llLoginSelectContainer;
    private LinearLayout llPhoneVerifyContainer;

    /**
     * Set by doWechatLogin or doHuaweiLogin to a channel string and handed to the host in
     * onMobileBind; stays null if only phone login was started.
     */
    private String loginChannel;
    private String title;
    private String sourceVariable;
    /**
     * Defaults to true when the argument is missing; picks the title source, the fullscreen
     * styling and whether third-party buttons are shown.
     */
    private boolean isDialogStyle;
    /**
     * Mirrors the last value passed to setLoginSelectContainerVisible.
     */
    private boolean showLoginSelect;
    private OnVerifyCallBack onVerifyCallBack;

    /**
     * The one-argument form always builds the dialog style.
     */
    public static LoginWaysVerifyFragment getInstance(String sourceVariable) {
        return getInstance(sourceVariable, true);
    }

    public static LoginWaysVerifyFragment getInstance(String sourceVariable, boolean isDialog) {
        LoginWaysVerifyFragment loginWaysVerifyFragment = new LoginWaysVerifyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SOURCE_VARIABLE, sourceVariable);
        args.putBoolean(ARG_IS_DIALOG, isDialog);
        loginWaysVerifyFragment.setArguments(args);
        return loginWaysVerifyFragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            sourceVariable = arguments.getString(ARG_SOURCE_VARIABLE);
            isDialogStyle = arguments.getBoolean(ARG_IS_DIALOG, true);
            // Dialog style always uses the login_register string; fullscreen style uses the
            // config's login_prompt unless it is empty. For example, isDialog=false with a
            // non-empty prompt shows that prompt, while isDialog=false with an empty prompt falls
            // back to login_register.
            title = isDialogStyle || TextUtils.isEmpty(ConfigInfoManager.getInstance().getBasicDataConfigBean().login_prompt) ? getResources().getString(R.string.login_register) : ConfigInfoManager.getInstance().getBasicDataConfigBean().login_prompt;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_login_ways_verify;
    }

    @Override
    public void initView(View view) {
        llLoginSelectContainer = view.findViewById(R.id.ll_phone_login_select_container);
        tvTitle = llLoginSelectContainer.findViewById(R.id.tv_title_login_register);
        tvTitle.setText(title);

        // Fullscreen style gets a darker title and a fullscreen phone button background with
        // padding 1, 0, 1, 0.
        if (!isDialogStyle) {
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black_transparent_80));
            llLoginSelectContainer.findViewById(R.id.tv_phone_verify_login_select_phone_btn).setBackgroundResource(R.drawable.phone_verify_select_phone_btn_fullscreen);
            llLoginSelectContainer.findViewById(R.id.tv_phone_verify_login_select_phone_btn).setPadding(1, 0, 1, 0);
        }

        llPhoneVerifyContainer = view.findViewById(R.id.ll_phone_verify_container);
        // The processor runs the phone and code form inside llPhoneVerifyContainer; the "1"
        // argument is passed through unchanged.
        verifyViewProcessor = new PhoneVerifyViewProcessor(new AhaschoolHost(this), llPhoneVerifyContainer, "1");
        // Consent gate: if not agreed, a privacy dialog is shown, and login only continues from
        // its confirm click, after the host is told that consent was given there.
        verifyViewProcessor.setVerifyListener((countryCode, mobile, verifyCode) -> {
            if (onVerifyCallBack != null) {
                if (onVerifyCallBack.checkPrivacyAgree()) {
                    doMobileLogin(countryCode, mobile, verifyCode);
                } else {
                    DialogPrivacyPolicyFragment.show(getChildFragmentManager(), false, v -> {
                        onVerifyCallBack.onAgreePrivacyPolicyInDialog();
                        doMobileLogin(countryCode, mobile, verifyCode);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }
        });
        // Sending a code only reports analytics here; the processor does the sending itself.
        verifyViewProcessor.setSendVerificationCodeClickListener(countryCode -> {
            EventAnalyticsUtil.onEventLoginSendVerificationCode(sourceVariable, Build.getPublishChannel(), countryCode, isDialogStyle);
            TaEventUtil.loginSendVerificationCode(sourceVariable, Build.getPublishChannel(), isDialogStyle);
        });

        // Requires the host activity to be a BaseAppActivity, or this cast throws.
        thirdLoginViewProcessor = new ThirdAccountLoginViewProcessor((BaseAppActivity) getActivity(), view.findViewById(R.id.ll_login_third_account_container));
        // The WeChat and Huawei buttons use the same consent gate as the phone form.
        thirdLoginViewProcessor.setOnLoginClickListener(new ThirdAccountLoginViewProcessor.OnLoginClickListener() {
            @Override
            public void onWechatLogin() {
                if (onVerifyCallBack != null) {
                    if (onVerifyCallBack.checkPrivacyAgree()) {
                        doWechatLogin();
                    } else {
                        DialogPrivacyPolicyFragment.show(getChildFragmentManager(), false, v -> {
                            onVerifyCallBack.onAgreePrivacyPolicyInDialog();
                            doWechatLogin();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                }
            }

            @Override
            public void onHuaweiLogin() {
                if (onVerifyCallBack != null) {
                    if (onVerifyCallBack.checkPrivacyAgree()) {
                        doHuaweiLogin();
                    } else {
                        DialogPrivacyPolicyFragment.show(getChildFragmentManager(), false, v -> {
                            onVerifyCallBack.onAgreePrivacyPolicyInDialog();
                            doHuaweiLogin();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                }
            }
        });

        ivJVerificationLogin = view.findViewById(R.id.iv_login_jverification);
        // Hidden at first; the setLoginSelectContainerVisible call below works out its real
        // visibility.
        ivJVerificationLogin.setVisibility(View.GONE);
        view.findViewById(R.id.ll_phone_verify_login_select_phone_btn).setOnClickListener(v -> {
            EventAnalyticsUtil.onEventLoginSelectPhoneClick(sourceVariable, Build.getPublishChannel(), isDialogStyle);
            TaEventUtil.loginSelectPhoneClick(sourceVariable, Build.getPublishChannel(), isDialogStyle);
            // Passing isFromClick true means fullscreen mode also hides the third-party buttons
            // when switching to the phone form.
            setLoginSelectContainerVisible(false, true);
            verifyViewProcessor.reset();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Initial mode: the select area when JVerification login is available, otherwise the phone
        // form, treated as not from a click.
        setLoginSelectContainerVisible(LoginManager.getInstance().canJVerificationLogin(getContext().getApplicationContext()));
        // This button and the icon below both go through onJVerificationLogin, which checks
        // availability again.
        view.findViewById(R.id.ll_phone_verify_login_select_jverify_btn).setOnClickListener(v -> {
            EventAnalyticsUtil.onEventLoginJverifLoginChange(sourceVariable, Build.getPublishChannel(), isDialogStyle);
            TaEventUtil.loginJverifLoginChange(sourceVariable, Build.getPublishChannel(), isDialogStyle);
            onJVerificationLogin();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        ivJVerificationLogin.setOnClickListener(v -> {
            EventAnalyticsUtil.onEventLoginSelectJverifClick(sourceVariable, Build.getPublishChannel(), isDialogStyle);
            TaEventUtil.loginSelectJverifClick(Build.getPublishChannel(), isDialogStyle);
            onJVerificationLogin();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // In fullscreen mode without JVerification the select area holding tvTitle stays hidden,
        // so the title is repeated above the phone form.
        if (!isDialogStyle && !LoginManager.getInstance().canJVerificationLogin(getContext().getApplicationContext()) && !TextUtils.isEmpty(title)) {
            TextView tvTitlePhoneLogin = view.findViewById(R.id.tv_title_phone_login);
            tvTitlePhoneLogin.setVisibility(View.VISIBLE);
            tvTitlePhoneLogin.setText(title);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the phone processor.
        verifyViewProcessor.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // verifyViewProcessor is only assigned in initView, so it is checked before its countdown
        // is released.
        if (verifyViewProcessor != null) {
            verifyViewProcessor.releaseCountDown();
        }
    }

    @Override
    public void onMobileBind(final ThirdAuthBean thirdAuthBean) {
        // Each presenter result first closes the progress dialog opened by doMobileLogin,
        // doWechatLogin or doHuaweiLogin.
        hideProgressDialog();
        if (onVerifyCallBack != null) {
            // loginChannel tells the host which third-party login led to the binding request.
            onVerifyCallBack.onMobileBind(loginChannel, thirdAuthBean);
        }
    }

    @Override
    public void onVerifyFail(String failMsg) {
        hideProgressDialog();
        // A null or empty message closes the dialog without showing a toast.
        if (!TextUtils.isEmpty(failMsg)) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), failMsg);
        }
    }

    @Override
    public void onVerifySuccessful() {
        hideProgressDialog();
        if (onVerifyCallBack != null) {
            onVerifyCallBack.onVerifySuccess();
        }
    }

    public void setOnVerifyCallBack(final OnVerifyCallBack onVerifyCallBack) {
        this.onVerifyCallBack = onVerifyCallBack;
    }

    /**
     * Host hooks. checkPrivacyAgree gates every login start, and onJVerificationLogin receives the
     * JVerification request.
     */
    public interface OnVerifyCallBack {
        void onMobileBind(final String loginChannel, final ThirdAuthBean thirdAuthBean);

        void onVerifySuccess();

        void onLoginSelectContainerUIChange(boolean showJverificationLogin);

        void onJVerificationLogin();

        boolean checkPrivacyAgree();

        void onAgreePrivacyPolicyInDialog();
    }

    /**
     * Switches made from code count as not from a click.
     */
    public void setLoginSelectContainerVisible(final boolean visible) {
        setLoginSelectContainerVisible(visible, false);
    }

    public boolean isShowLoginSelect() {
        return showLoginSelect;
    }

    /**
     * 切换一键登录选择区与手机验证码登录区，并进行展示上报
     */
    public void setLoginSelectContainerVisible(final boolean visible, boolean isFromClick) {
        // Third-party buttons on the select area are shown in dialog style or on click. On the
        // phone form they are shown in dialog style, hidden in fullscreen on click, and left as
        // they are in fullscreen otherwise. Example: fullscreen start with visible=false and
        // isFromClick=false shows the phone form and does not touch the third-party buttons.
        showLoginSelect = visible;
        if (visible) {
            llLoginSelectContainer.setVisibility(View.VISIBLE);
            llPhoneVerifyContainer.setVisibility(View.GONE);
            EventAnalyticsUtil.onEventLoginSelectJverifShow(sourceVariable, Build.getPublishChannel());
            if (isDialogStyle || isFromClick) {
                thirdLoginViewProcessor.show();
            }
        } else {
            llLoginSelectContainer.setVisibility(View.GONE);
            llPhoneVerifyContainer.setVisibility(View.VISIBLE);
            EventAnalyticsUtil.mobileLoginShow(sourceVariable, Build.getPublishChannel(), isDialogStyle);
            TaEventUtil.mobileLoginShow(sourceVariable, Build.getPublishChannel(), isDialogStyle);
            verifyViewProcessor.show(isDialogStyle);
            if (isDialogStyle) {
                thirdLoginViewProcessor.show();
            } else {
                if (isFromClick) {
                    thirdLoginViewProcessor.hide();
                }
            }
            // The form is cleared each time the phone form is shown.
            verifyViewProcessor.reset();
        }
        llLoginSelectContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        llPhoneVerifyContainer.setVisibility(visible ? View.GONE : View.VISIBLE);
        // The JVerification icon shows only on the phone form and only when JVerification is
        // available, so the user can switch back.
        ivJVerificationLogin.setVisibility(visible || !LoginManager.getInstance().canJVerificationLogin(getContext().getApplicationContext()) ? View.GONE : View.VISIBLE);
        if (onVerifyCallBack != null) {
            // The host is told after the views have changed; the extra show on click needs a
            // non-null callback.
            onVerifyCallBack.onLoginSelectContainerUIChange(visible);
            if (isFromClick && visible) {
                thirdLoginViewProcessor.show();
            }
        }
    }

    private void onJVerificationLogin() {
        // Availability is checked again at click time; if it is not supported, a toast is shown
        // instead of calling the host.
        if (LoginManager.getInstance().canJVerificationLogin(getContext().getApplicationContext())) {
            if (onVerifyCallBack != null) {
                onVerifyCallBack.onJVerificationLogin();
            }
        } else {
            CommonUtil.showToast(getContext().getApplicationContext(), R.string.login_jverification_login_not_support_tips);
        }
    }

    private void doMobileLogin(final String countryCode, final String mobile, final String verificationCode) {
        EventAnalyticsUtil.onEventLoginButtonClick(sourceVariable, Build.getPublishChannel());
        TaEventUtil.loginButtonClick(sourceVariable, Build.getPublishChannel(), isDialogStyle);
        // The dialog stays open until the presenter reports through one of the three result
        // methods.
        showProgressDialog(R.string.verification_code_input_login_progressing);
        presenter.mobileVerify(countryCode, mobile, verificationCode);
    }

    private void doWechatLogin() {
        showProgressDialog(R.string.wechat_login_progressing, true);
        presenter.doWechatAuth(getContext().getApplicationContext());
        EventAnalyticsUtil.onEventLoginWechatClick(sourceVariable, Build.getPublishChannel(), isDialogStyle);
        TaEventUtil.loginWechatClick(sourceVariable, Build.getPublishChannel(), isDialogStyle);
        // Recorded after auth starts; onMobileBind reads it later.
        loginChannel = getString(R.string.third_account_channel_wechat);
    }

    private void doHuaweiLogin() {
        EventAnalyticsUtil.onEventLoginHuaweiClick(sourceVariable, Build.getPublishChannel(), isDialogStyle);
        TaEventUtil.loginHuaweiClick(sourceVariable, Build.getPublishChannel(), isDialogStyle);
        showProgressDialog(R.string.huawei_login_progressing, true);
        presenter.doHuaweiAuth(getActivity());
        loginChannel = getString(R.string.third_account_channel_huawei);
    }
}
