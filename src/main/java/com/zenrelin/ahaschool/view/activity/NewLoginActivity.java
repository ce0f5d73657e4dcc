/*
 * Runs the login screen. It shows either a login-ways verify fragment or a phone-binding fragment
 * in one shared container, opens the one-key verification page through LoginManager when that is
 * available, and passes verified credentials to the presenter. Fragment callbacks lead into
 * doLogin, showBindPage or showJVerificationLoginPage, and the results come back through
 * onLoginSuccessful or onLoginFail. The privacy checkbox is shared state that both fragments'
 * callbacks read and write, while channel and thirdBean carry third-party auth data from the
 * verify fragment to binding and one-key login. A new user goes to a child-editing page first and
 * returns through onActivityResult before the activity forwards and finishes.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAuthBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.MediaPlayManager;
import com.zenrelin.ahaschool.basic.util.ScreenUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.eventbus.LoginCancelEvent;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.eventbus.LoginSuccessPageFinishEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.SchemeManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.listener.OnJVerificationResultListener;
import com.zenrelin.ahaschool.presenter.NewLoginPresenter;
import com.zenrelin.ahaschool.presenter.contract.NewLoginContract;
import com.zenrelin.ahaschool.third.ThinkingAnalyticsSdkUtil;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.HuaweiSdkManager;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.fragment.LoginBindFragment;
import com.zenrelin.ahaschool.view.fragment.LoginWaysVerifyFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class NewLoginActivity extends BaseMvpActivity<NewLoginPresenter> implements NewLoginContract.View, OnJVerificationResultListener  {
    public static final String ARG_LOGIN_SCHEME_URL = "argLoginSchemeUrl";
    public static final String ARG_SOURCE_VARIABLE = "argSourceVariable";

    private ConstraintLayout clProtocol;
    private String loginSchemeUrl;
    protected String sourceVariable;
    protected TextView tvSkip;
    // 登录阅读协议
    protected CheckBox checkBox;
    /**
     * Created on the first showBindPage and reused after that; onBackPressed checks whether it is
     * visible to decide what back does.
     */
    protected LoginBindFragment loginBindFragment;
    /**
     * thirdBean and channel are set only in onMobileBind, so both are null until a third-party
     * auth has reached that callback.
     */
    protected ThirdAuthBean thirdBean;
    protected String channel;
    /**
     * Created on the first showLoginPage and reused after that, so its callback is registered only
     * once.
     */
    protected LoginWaysVerifyFragment loginWaysVerifyFragment;
    /**
     * Read from getScreenStyle before super.onCreate, then forwarded to both fragments, the
     * one-key page and the analytics events.
     */
    protected boolean isDialogStyle;
    //一键登录页是否已自动显示过
    private boolean hasShowJVertify = false;
    /**
     * Request code for the child-editing page that a new user is sent to after a successful login.
     */
    private final int REQUEST_EDIT_CHILD = 76;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isDialogStyle = getScreenStyle();
        super.onCreate(savedInstanceState);
        // In portrait on API 28 and above, the window may draw into the short-edge display cutout
        // area; landscape keeps the default cutout handling.
        if (!ScreenUtil.isLandscapeOrientation(this)) {
            if (Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            }
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        // When the extras are absent, loginSchemeUrl stays null and no scheme is processed after
        // login, while sourceVariable is reported and stored as null.
        if (null != intent) {
            loginSchemeUrl = intent.getStringExtra(ARG_LOGIN_SCHEME_URL);
            sourceVariable = intent.getStringExtra(ARG_SOURCE_VARIABLE);
        }
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_login);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_login);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_login;
    }

    //是否为弹窗样式
    protected boolean getScreenStyle() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // The guide audio started here is stopped in onStop.
        MediaPlayManager.play(getApplicationContext(), R.raw.audio_guide_login);
        EventAnalyticsUtil.onEventLoginPageShow(sourceVariable, com.zenrelin.ahaschool.framework.Build.getPublishChannel());
        // Stores the login source and the dialog style under fixed preference keys, so they can
        // still be read after this activity finishes.
        SharedPreferenceManager.putString(getApplicationContext(), "loginSourceVariable", sourceVariable);
        SharedPreferenceManager.putBoolean(getApplicationContext(), "loginPageIsDialogStyle", getScreenStyle());
        clProtocol = findViewById(R.id.cl_login_agreement_container);
        // Tapping anywhere in the agreement row toggles the checkbox; the listener reads the
        // checkBox field only when tapped, after it has been assigned below.
        clProtocol.setOnClickListener(v -> {
            checkBox.setChecked(!checkBox.isChecked());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvSkip = findViewById(R.id.tv_login_skip);
        tvSkip.setOnClickListener(v -> {
            EventAnalyticsUtil.onEventLoginSkipClick(sourceVariable, com.zenrelin.ahaschool.framework.Build.getPublishChannel());
            TaEventUtil.loginSkipClick();
            // Skip goes through onBackPressed, so on the bind page it returns to the login page,
            // and anywhere else it posts the cancel event and closes.
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        checkBox = findViewById(R.id.checkbox);

        findViewById(R.id.tv_login_guide_agreement).setOnClickListener(view -> {
            // Forces the query parameter orientation=1 on the configured agreement URL before
            // opening it in the privacy web page.
            CommonPageExchange.showPrivacyWebPage(new AhaschoolHost(this), getString(R.string.about_us_user_agreement), StringUtil.replaceUrlQuery(ConfigInfoManager.getInstance().getUserAgreementUrl(), "orientation", "1"));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        findViewById(R.id.tv_login_guide_privacy_policy).setOnClickListener(v -> {
            CommonPageExchange.showPrivacyWebPage(new AhaschoolHost(this), getString(R.string.about_us_user_privacy_policy), StringUtil.replaceUrlQuery(ConfigInfoManager.getInstance().getPrivacyPolicy(), "orientation", "1"));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Must come after tvSkip and checkBox are looked up, because showLoginPage and the
        // callbacks it registers use both.
        showLoginPage();
        trackPageViewEvent();
    }

    @Override
    protected void onStop() {
        super.onStop();
        MediaPlayManager.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Brings the agreement row back, since onJVerificationPageShowed hides it while the
        // one-key page is on top.
        clProtocol.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isAllowShowSnackBar() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back on the bind page returns to the login page without leaving; otherwise it posts the
        // cancel event, syncs the login status and closes the screen.
        if(loginBindFragment != null && loginBindFragment.isVisible()){
            showLoginPage();
        }else{
            EventBus.getDefault().post(new LoginCancelEvent());
            LoginManager.getInstance().syncLoginStatus(getApplicationContext());
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for the child-editing request, cancel included, finishes the login forward;
        // every result is also handed to the Huawei auth handler.
        if(requestCode == REQUEST_EDIT_CHILD){
            handleLoginSuccessPageForward();
        }
        HuaweiSdkManager.handleAuthResult(requestCode, data);
    }

    @Override
    public void onLoginFail(String errMsg) {
        // A failure clears the stored login info, and a null or empty message shows no toast.
        LoginManager.getInstance().clearLoginInfo(getApplicationContext());
        hideProgressDialog();
        if (!TextUtils.isEmpty(errMsg)) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), errMsg);
        }
    }

    @Override
    public void onLoginSuccessful() {
        hideProgressDialog();
        // Two success events are sent: this one without the style and the later one with
        // isDialogStyle.
        EventAnalyticsUtil.onEventLoginSuccess(sourceVariable, com.zenrelin.ahaschool.framework.Build.getPublishChannel());
        LoginManager.getInstance().onLoginSuccessful(getApplicationContext());
        ChildInfoManager.getInstance().setCurrentUserChildInfo(ChildInfoManager.getInstance().getLoginChildId());
        EventBus.getDefault().post(new LoginFinishEvent(true));
        EventAnalyticsUtil.onEventLoginSuccess(sourceVariable, com.zenrelin.ahaschool.framework.Build.getPublishChannel(),isDialogStyle);
        TaEventUtil.loginSuccess(sourceVariable, com.zenrelin.ahaschool.framework.Build.getPublishChannel(),isDialogStyle);
        //login success
        if (UserInfoManager.getInstance().isNewUser()) {
            SharedPreferenceManager.putBoolean(getApplicationContext(), "homeStudyIncreasingPlanGuide", true);
            //新用户进入创建孩子页面
            onNewUserCreateKid();
            //新用户注册统计
            ThinkingAnalyticsSdkUtil.onRegister();
        } else {
            handleLoginSuccessPageForward();
        }
    }

    protected void onNewUserCreateKid() {
        CommonPageExchange.goLoginEditChildPage(new AhaschoolHost(this), sourceVariable, REQUEST_EDIT_CHILD);
    }

    @Override
    public void onJVerificationPageShowed() {
        // The one-key page is now up, so the progress dialog from showJVerificationLoginPage is
        // hidden, and so is the agreement row until onResume.
        hideProgressDialog();
        clProtocol.setVisibility(View.GONE);
    }

    @Override
    public void onJVerificationCancel(String type) {
        hideProgressDialog();
        tvSkip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onJVerificationSuccess(String type, String result) {
        // Sends the one-key result with whatever channel and thirdBean onMobileBind last stored,
        // or with nulls for a plain one-key login.
        showProgressDialog(R.string.verification_code_input_login_progressing);
        presenter.oneKeyLogin(type, result, thirdBean, channel);
    }

    @Override
    public void onJVerificationError(String type, int code, String result) {
        hideProgressDialog();
        tvSkip.setVisibility(View.VISIBLE);
        // Type "1" is the plain one-key login and only shows a toast of the result followed by the
        // code, for example "failed" with 5 gives "failed5". Any other type falls back to the
        // manual bind page.
        if (TextUtils.equals(type, "1")) {
            if (!TextUtils.isEmpty(result)) {
                CommonUtil.showToast(getApplicationContext(), result + code);
            }
        } else {
            //极光登录失败，跳转到绑定手机号页面，继续触发登录
            showBindPage();
        }
    }

    @Override
    public void onJVerificationChangeWay(String type) {
        // In the binding flow ("2") changing the way means manual phone binding; otherwise the
        // verify fragment's login-select container is hidden, and only if that fragment already
        // exists.
        if (TextUtils.equals(type, "2")) {
            showBindPage();
            EventAnalyticsUtil.onEventLoginJVerifBindChangeMobile(sourceVariable, com.zenrelin.ahaschool.framework.Build.getPublishChannel(),isDialogStyle);
            TaEventUtil.loginJVerifBindChangeMobile(sourceVariable, com.zenrelin.ahaschool.framework.Build.getPublishChannel(),isDialogStyle);
        } else {
            //极光登录页切换其他方式，切换到旧的登录页
            if (loginWaysVerifyFragment != null) {
                loginWaysVerifyFragment.setLoginSelectContainerVisible(false);
                EventAnalyticsUtil.changeOtherMobileLogin(sourceVariable, com.zenrelin.ahaschool.framework.Build.getPublishChannel(),isDialogStyle);
                TaEventUtil.changeOtherMobileLogin(sourceVariable, com.zenrelin.ahaschool.framework.Build.getPublishChannel(),isDialogStyle);
            }
        }
    }

    protected void doLogin() {
        // Both onLoginSuccessful and onLoginFail hide the progress dialog shown here.
        showProgressDialog(R.string.verification_code_input_login_progressing);
        presenter.getPersonalInfo();
    }

    protected void showBindPage() {
        // The work runs through runOnUiThread, so callers such as the verification error callback
        // do not have to be on the main thread.
        runOnUiThread(() -> {
            //进入绑定手机号页面
            EventAnalyticsUtil.mobileBindShow(sourceVariable, com.zenrelin.ahaschool.framework.Build.getPublishChannel(),isDialogStyle);
            TaEventUtil.mobileBindShow(sourceVariable, com.zenrelin.ahaschool.framework.Build.getPublishChannel(),isDialogStyle);
            tvSkip.setVisibility(View.INVISIBLE);
            // The callback is registered only when the fragment is created; later calls reuse the
            // same instance.
            if (loginBindFragment == null) {
                loginBindFragment = LoginBindFragment.getInstance(sourceVariable, isDialogStyle);
                loginBindFragment.setOnBindCallback(new LoginBindFragment.OnBindCallback() {
                    @Override
                    public void onBack() {
                        showLoginPage();
                    }

                    @Override
                    public void onBindSuccess() {
                        doLogin();
                    }

                    @Override
                    public void onJVerificationBind() {
                        showJVerificationLoginPage("2");
                    }

                    @Override
                    public boolean checkPrivacyAgree() {
                        return checkBox.isChecked();
                    }

                    @Override
                    public void onAgreePrivacyPolicyInDialog() {
                        checkBox.setChecked(true);
                    }
                });
            }
            // The auth data is pushed again on every show, because onMobileBind may have replaced
            // it since the fragment was created.
            loginBindFragment.setThirdAuthBean(channel, thirdBean);
            hideAllPage();
            FragmentController.addFragment(getSupportFragmentManager(), loginBindFragment, R.id.ll_login_select_container);
            // The checkbox is cleared on each show, so agreement has to be given again on the bind
            // page.
            checkBox.setChecked(false);
        });
    }

    protected void showLoginPage() {
        tvSkip.setVisibility(View.VISIBLE);
        if (loginWaysVerifyFragment == null) {
            loginWaysVerifyFragment = LoginWaysVerifyFragment.getInstance(sourceVariable, isDialogStyle);
            loginWaysVerifyFragment.setOnVerifyCallBack(new LoginWaysVerifyFragment.OnVerifyCallBack() {
                @Override
                public void onVerifySuccess() {
                    doLogin();
                }

                @Override
                public void onMobileBind(String authChannel, ThirdAuthBean bean) {
                    channel = authChannel;
                    thirdBean = bean;
                    if (LoginManager.getInstance().canJVerificationLogin(NewLoginActivity.this)) {
                        showJVerificationLoginPage("2");
                    } else {
                        showBindPage();
                    }
                }

                @Override
                public void onJVerificationLogin() {
                    showJVerificationLoginPage("1");
                }

                @Override
                public void onLoginSelectContainerUIChange(boolean isVisible) {
                    checkBox.setChecked(false);
                }

                @Override
                public boolean checkPrivacyAgree() {
                    return checkBox.isChecked();
                }

                @Override
                public void onAgreePrivacyPolicyInDialog() {
                    checkBox.setChecked(true);
                }
            });
        }
        // The one-key page opens automatically only the first time per activity instance; later
        // calls, such as returning from the bind page, just show the fragment.
        if (LoginManager.getInstance().canJVerificationLogin(this)) {
            //只在登录页面第一次显示时弹出
            if (!hasShowJVertify) {
                //显示极光一键登录页面
                showJVerificationLoginPage("1");
                hasShowJVertify = true;
                tvSkip.setVisibility(View.GONE);
            }
        } else {
            tvSkip.setVisibility(View.VISIBLE);
        }
        // Both pages are hidden before adding, so only the login-ways fragment stays visible in
        // the container.
        hideAllPage();
        FragmentController.addFragment(getSupportFragmentManager(), loginWaysVerifyFragment, R.id.ll_login_select_container);
    }

    /**
     * Reached directly for returning users, or from onActivityResult once a new user's
     * child-editing page returns.
     */
    protected void handleLoginSuccessPageForward() {
        CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.login_successful_tips);
        if (!TextUtils.isEmpty(loginSchemeUrl)) {
            SchemeManager.process(this, loginSchemeUrl);
        }
        // finish runs before the flag and event, which are still posted; the scheme URL is
        // processed first so its target opens over the caller. A caller that waits for the login
        // (the older login flow's request) is answered that it succeeded.
        setResult(RESULT_OK);
        finish();
        SharedPreferenceManager.putBoolean(getApplicationContext(), "showSelectChild", true);
        EventBus.getDefault().post(new LoginSuccessPageFinishEvent(sourceVariable));
    }

    /**
     * Either fragment may still be null here if its page has never been shown.
     */
    protected void hideAllPage() {
        FragmentController.hideFragment(getSupportFragmentManager(), loginWaysVerifyFragment);
        FragmentController.hideFragment(getSupportFragmentManager(), loginBindFragment);
    }

    /**
     * The progress dialog shown here is hidden by onJVerificationPageShowed, onJVerificationCancel
     * or onJVerificationError; onJVerificationSuccess replaces it with the login progress dialog.
     */
    protected void showJVerificationLoginPage(String loginType) {
        tvSkip.setVisibility(View.GONE);
        showProgressDialog();
        LoginManager.getInstance().showJVerificationLoginPage(new AhaschoolHost(this), sourceVariable, loginType, ScreenUtil.isLandscapeOrientation(this), isDialogStyle, this);
    }

    protected void trackPageViewEvent() {
        // The page-show event always passes true for the dialog flag, whatever isDialogStyle
        // holds.
        TaEventUtil.loginPageShow(sourceVariable, com.zenrelin.ahaschool.framework.Build.getPublishChannel(),true);
    }
}
