/*
 * Binds a phone number to a pending third-party login, either as a dialog page or full screen.
 * Arguments fix the source and style; initView builds the code-entry processor, the one-key button
 * and the bind-choice panel. A submitted number, code, stored login channel and auth bean go to
 * the presenter, which answers through mobileBindSuccessful or mobileBindFail. The host must call
 * setOnBindCallback before the user submits, or submissions are dropped, and should call
 * setThirdAuthBean first, or null channel and auth data are sent.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAuthBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.presenter.LoginBindPresenter;
import com.zenrelin.ahaschool.presenter.contract.LoginBindContract;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.component.processor.PhoneVerifyViewProcessor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class LoginBindFragment extends BaseMvpFragment<LoginBindPresenter> implements LoginBindContract.View {
    public static final String ARG_SOURCE_VARIABLE = "argSourceVariable";
    public static final String ARG_IS_DIALOG = "argIsDialog";
    private String sourceVariable;
    private boolean isDialogStyle;
    private PhoneVerifyViewProcessor verifyViewProcessor;
    private LinearLayout bindPhoneSlect;//绑定手机号选择背景
    private TextView tvJVerificationBind;//一键登录按钮
    private boolean isShowBindSelect;//是否显示绑定选择

    private String loginChannel;//第三方登录的渠道
    private ThirdAuthBean thirdAuthBean;//第三方登录信息
    private OnBindCallback onBindCallback;//首页回调的消息

    /**
     * Hooks the host implements; checkPrivacyAgree decides whether a bind goes straight to the
     * presenter or waits for the privacy dialog's confirm click.
     */
    public interface OnBindCallback {
        void onBindSuccess();//绑定成功
        boolean checkPrivacyAgree();//获取当前隐私弹框是否选中

        void onAgreePrivacyPolicyInDialog();//弹框选中

        void onBack();

        void onJVerificationBind();
    }


    /**
     * Defaults to dialog style.
     */
    public static LoginBindFragment getInstance(String source) {
        return getInstance(source, true);
    }

    /**
     * Values go into the argument bundle so they survive fragment recreation; initPageArguments
     * reads them back.
     */
    public static LoginBindFragment getInstance(String source, boolean isDialogStyle) {
        LoginBindFragment fragment = new LoginBindFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_SOURCE_VARIABLE, source);
        bundle.putBoolean(ARG_IS_DIALOG, isDialogStyle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_login_bind;
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_login_mobile_bind);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_login);
    }


    /**
     * With null arguments the fields keep their defaults: null source and false, which means
     * full-screen style.
     */
    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            sourceVariable = arguments.getString(ARG_SOURCE_VARIABLE);
            isDialogStyle = arguments.getBoolean(ARG_IS_DIALOG);
        }
    }

    @Override
    public void initView(View view) {
        TextView backView = view.findViewById(R.id.tv_login_bind_back);
        // Only the dialog style makes the back text clickable; full screen strips its drawables
        // and centres it with no listener.
        if (isDialogStyle) {
            backView.setOnClickListener(v -> {
                if (onBindCallback != null) {
                    onBindCallback.onBack();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            backView.setCompoundDrawables(null, null, null, null);
            backView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        bindPhoneSlect = view.findViewById(R.id.ll_phone_bind_select_container);
        verifyViewProcessor = new PhoneVerifyViewProcessor(new AhaschoolHost(this), view.findViewById(R.id.ll_phone_verify_container), "2");
        // With no callback set, the entered code is ignored; without privacy consent the bind runs
        // only after the dialog's confirm click.
        verifyViewProcessor.setVerifyListener((countryCode, phoneNumber, verificationCode) -> {
            if (onBindCallback == null) return;
            if (onBindCallback.checkPrivacyAgree()) {
                doMobileBind(countryCode, phoneNumber, verificationCode);
            } else {
                DialogPrivacyPolicyFragment.show(getChildFragmentManager(), true, v -> {
                    onBindCallback.onAgreePrivacyPolicyInDialog();
                    doMobileBind(countryCode, phoneNumber, verificationCode);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        });
        verifyViewProcessor.setSendVerificationCodeClickListener(new PhoneVerifyViewProcessor.OnSendVerificationCodeClickListener() {
            @Override
            public void onSendButtonClick(String sendType) {
                // Both analytics events record the source and publish channel; only the second
                // also records the style.
                EventAnalyticsUtil.onEventLoginBindSendVerificationCode(sourceVariable, Build.getPublishChannel());
                TaEventUtil.loginBindSendVerificationCode(sourceVariable, Build.getPublishChannel(), isDialogStyle);
            }
        });
        initBindSelectLayout();
        tvJVerificationBind = view.findViewById(R.id.tv_jverification_bind_btn);
        // The one-key button exists only in dialog style and only when one-key login is possible;
        // the check is repeated on click, and a failed check shows a toast instead.
        if(isDialogStyle) {
            tvJVerificationBind.setVisibility(LoginManager.getInstance().canJVerificationLogin(getContext().getApplicationContext()) ? View.VISIBLE : View.GONE);
            tvJVerificationBind.setOnClickListener(v -> {
                if(onBindCallback != null){
                    if(LoginManager.getInstance().canJVerificationLogin(getContext().getApplicationContext())) {
                        if(onBindCallback != null){
                            onBindCallback.onJVerificationBind();
                        }
                    } else {
                        CommonUtil.showToast(getContext().getApplicationContext(), R.string.login_jverification_login_not_support_tips);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            tvJVerificationBind.setVisibility(View.GONE);
        }
    }

    /**
     * The progress dialog opened here is closed by either presenter answer, mobileBindSuccessful
     * or mobileBindFail.
     */
    private void doMobileBind(String countryCode, String phoneNumber, String verificationCode) {
        showProgressDialog(R.string.verification_code_input_bind_progressing);
        presenter.mobileBind(countryCode, phoneNumber, verificationCode, loginChannel, thirdAuthBean);
    }


    /**
     * Full screen with the panel not showing: the panel is shown again, the flag set, and false
     * returned; otherwise the flag is returned unchanged. After tapping the other-number option
     * the flag is false, so the first call shows the panel and returns false, and the next returns
     * true.
     */
    public boolean isShowBindSelect() {
        if (!isShowBindSelect && !isDialogStyle) {
            //显示选择页面
            bindPhoneSlect.setVisibility(View.VISIBLE);
            verifyViewProcessor.hide();
            isShowBindSelect = true;
            return false;
        }
        return isShowBindSelect;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the code-entry processor can handle results for requests it started.
        verifyViewProcessor.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The processor is created in initView, so the check avoids a null dereference if the view
        // was never built.
        if (verifyViewProcessor != null) {
            verifyViewProcessor.releaseCountDown();
        }
    }

    /**
     * Both values are sent unchanged with every later bind request.
     */
    public void setThirdAuthBean(String loginChannel, ThirdAuthBean thirdAuthBean) {
        this.loginChannel = loginChannel;
        this.thirdAuthBean = thirdAuthBean;
    }

    public void setOnBindCallback(OnBindCallback onBindCallback) {
        this.onBindCallback = onBindCallback;
    }

    @Override
    public void mobileBindSuccessful() {
        hideProgressDialog();
        EventAnalyticsUtil.onEventLoginBindSuccess(sourceVariable, Build.getPublishChannel());
        TaEventUtil.loginBindSuccess(sourceVariable, Build.getPublishChannel());
        if (onBindCallback != null) {
            onBindCallback.onBindSuccess();
        }
    }

    @Override
    public void mobileBindFail(String failMessage) {
        hideProgressDialog();
        // An empty or null message only closes the progress dialog, with no toast.
        if (!TextUtils.isEmpty(failMessage)) {
            CommonUtil.showToast(getContext().getApplicationContext(), failMessage);
        }
    }


    @Override
    protected void onInvisible(boolean isFromPause) {
        super.onInvisible(isFromPause);
        // Clears the code-entry state whenever the page is hidden; this assumes initView has
        // already run.
        verifyViewProcessor.reset();
    }

    /**
     * 是否使用一键登录选择页面
     */
    private void initBindSelectLayout() {
        // The choice panel is used only in full screen with one-key login available; otherwise
        // code entry is shown directly.
        if (LoginManager.getInstance().canJVerificationLogin(getContext().getApplicationContext()) && !isDialogStyle) {
            bindPhoneSlect.setVisibility(View.VISIBLE);
            verifyViewProcessor.hide();
        } else {
            bindPhoneSlect.setVisibility(View.GONE);
            verifyViewProcessor.show(isDialogStyle);
        }
        // Set true in both branches, so isShowBindSelect returns true until the other-number
        // option clears it.
        isShowBindSelect = true;
        bindPhoneSlect.findViewById(R.id.ll_phone_verify_bind_phone).setOnClickListener(v -> {
            if (onBindCallback != null) {
                onBindCallback.onJVerificationBind();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Swaps the panel for code entry and clears the flag, so the next isShowBindSelect call in
        // full screen brings the panel back.
        bindPhoneSlect.findViewById(R.id.ll_phone_verify_bind_phone_other).setOnClickListener(v -> {
            bindPhoneSlect.setVisibility(View.GONE);
            verifyViewProcessor.show(isDialogStyle);
            isShowBindSelect = false;
            verifyViewProcessor.reset();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Full screen gives the other-number button its own background and a 1-pixel side padding.
        if (!isDialogStyle) {//全屏模式需要重新设置布局
            bindPhoneSlect.findViewById(R.id.tv_phone_verify_bind_phone_other).setBackgroundResource(R.drawable.phone_verify_select_phone_btn_fullscreen);
            bindPhoneSlect.findViewById(R.id.tv_phone_verify_bind_phone_other).setPadding(1, 0, 1, 0);
        }
    }

}
