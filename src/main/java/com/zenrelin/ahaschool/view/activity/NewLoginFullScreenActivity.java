/*
 * A full-screen login screen that reuses the parent's login and phone-binding fragments and adds a
 * back button, a wide side margin and routing to the home page. An intent flag is read before the
 * parent's onCreate, and it decides whether leaving or finishing login leads home. The on-screen
 * back button, the system back key (when the flag is set) and skipping all go through one routine.
 * That routine steps back from binding to login, or from the JVerification view to the full login
 * choices, or else leaves. The activity is registered on the event bus from initView until
 * onDestroy and closes itself when a login-finished event arrives.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAuthBean;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.ScreenUtil;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.listener.OnJVerificationResultListener;
import com.zenrelin.ahaschool.presenter.contract.NewLoginContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.fragment.LoginWaysVerifyFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewLoginFullScreenActivity extends NewLoginActivity implements NewLoginContract.View, OnJVerificationResultListener {

    /**
     * Intent extra key. When the extra is absent from a present intent, the flag defaults to true.
     */
    public static final String ARG_JUMP_TO_HOME = "argJumpToHome";
    private boolean isJumpToHome;
    /**
     * Request code for results coming back to this screen. A matching result starts the
     * login-success forwarding, whatever its resultCode or data.
     */
    private final int REQUEST_EDIT_CHILD = 0x4C;

    private ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is read before super.onCreate so it is already set while the parent's creation
        // steps run.
        initParam();
        super.onCreate(savedInstanceState);
    }


    @Override
    public String getPageVariable() {
        return getString(R.string.page_login);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_login);
    }

    /**
     * init user interface
     */
    @Override
    protected void initView() {
        super.initView();
        EventBusUtil.register(this);
        ivBack = findViewById(R.id.iv_back);
        // Each click runs the back handling first and then reports the view to both analytics
        // auto-track helpers.
        ivBack.setOnClickListener(v -> {
            handleBackClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        showLoginPage();

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) findViewById(R.id.ll_login_select_container).getLayoutParams();
        // The margin is a quarter of the larger screen dimension. For example, 1080x1920 gives
        // 1920 / 4 = 480 px on both the left and right sides of the login-choice container.
        int margin = (ScreenUtil.getScreenWidth(getApplicationContext()) > ScreenUtil.getScreenHeight(getApplicationContext()) ?
                ScreenUtil.getScreenWidth(getApplicationContext()) :
                ScreenUtil.getScreenHeight(getApplicationContext())) / 4;
        layoutParams.setMargins(margin, 0, margin, 0);

    }

    @Override
    public boolean getScreenStyle() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // With the home flag set, the system back key follows the same steps as the on-screen back
        // button instead of simply closing the screen.
        if (isJumpToHome) {
            handleBackClick();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so a cancelled result also triggers forwarding.
        if (requestCode == REQUEST_EDIT_CHILD) {
            handleLoginSuccessPageForward();
        }
    }

    @Override
    protected void showBindPage() {
        super.showBindPage();
        // The back button is shown and its listener reattached on the UI thread, because view
        // changes must happen there.
        runOnUiThread(() -> {
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(v -> {
                handleBackClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        });
    }

    @Override
    protected void onNewUserCreateKid() {
        // Passes the source and home flag on to the child-editing page, then closes this screen.
        CommonPageExchange.goLoginEditChildPage(new AhaschoolHost(this), sourceVariable, isJumpToHome);
        finish();
    }

    @Override
    protected void showLoginPage() {
        super.showLoginPage();
        loginWaysVerifyFragment.setOnVerifyCallBack(new LoginWaysVerifyFragment.OnVerifyCallBack() {
            @Override
            public void onVerifySuccess() {
                doLogin();
            }

            @Override
            public void onMobileBind(String loginChannel, ThirdAuthBean thirdAuthBean) {
                // Keeps the channel and auth bean in the inherited fields, then switches to the
                // binding page.
                channel = loginChannel;
                thirdBean = thirdAuthBean;
                showBindPage();
            }

            @Override
            public void onJVerificationLogin() {
                showJVerificationLoginPage("1");
            }

            @Override
            public void onLoginSelectContainerUIChange(boolean showLoginSelect) {
                // Every switch clears the privacy checkbox. By default back is hidden and skip is
                // shown. They swap, and the back listener is reattached, only when JVerification
                // login is possible and the login choices are hidden.
                checkBox.setChecked(false);
                ivBack.setVisibility(View.GONE);
                tvSkip.setVisibility(View.VISIBLE);
                if (LoginManager.getInstance().canJVerificationLogin(App.getInstance().getApplicationContext()) && !showLoginSelect) {
                    ivBack.setVisibility(View.VISIBLE);
                    tvSkip.setVisibility(View.GONE);
                    ivBack.setOnClickListener(v -> {
                        handleBackClick();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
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

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_login_fullscreen;
    }

    @Override
    protected void handleLoginSuccessPageForward() {
        // If goHome throws, the home activity is started directly. Either way the parent's
        // forwarding still runs afterwards.
        if (isJumpToHome) {
            try {
                CommonPageExchange.goHome(new AhaschoolHost(this), null);
            } catch (Exception e) {
                startActivity(new Intent(this, NewHomeActivity.class));
            }
        }
        super.handleLoginSuccessPageForward();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessful(final LoginFinishEvent loginDoneEvent) {
        // Any login-finished event on the bus closes this screen on the main thread.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public boolean isAllowShowSnackBar() {
        return false;
    }

    @Override
    protected void trackPageViewEvent() {
        TaEventUtil.loginPageShow(sourceVariable, Build.getPublishChannel(), false);
    }

    private void handleBackClick() {
        // The binding page is checked first. From its selection view the screen returns to login
        // with back hidden; otherwise it returns to the binding page. Next, on the verify page
        // with the choices hidden and JVerification available, the choices are shown again.
        // Anything else counts as skipping.
        if (loginBindFragment != null && loginBindFragment.isVisible()) {
            if (loginBindFragment.isShowBindSelect()) {
                showLoginPage();
                ivBack.setVisibility(View.GONE);
            } else {
                showBindPage();
            }
        } else if (loginWaysVerifyFragment != null && loginWaysVerifyFragment.isVisible()
                && !loginWaysVerifyFragment.isShowLoginSelect()
                && LoginManager.getInstance().canJVerificationLogin(getApplicationContext())) {
            loginWaysVerifyFragment.setLoginSelectContainerVisible(
                    LoginManager.getInstance().canJVerificationLogin(getApplicationContext()), true);
        } else {
            onSkipClick();
        }
    }

    private void initParam() {
        Intent intent = getIntent();
        if (intent != null) {
            // With no intent the flag stays false. An intent without the extra gives true.
            isJumpToHome = intent.getBooleanExtra(ARG_JUMP_TO_HOME, true);
        }
    }

    private void onSkipClick() {
        if (isJumpToHome) {
            // Goes home only when the flag is set; the screen closes in both cases.
            CommonPageExchange.goHome(new AhaschoolHost(this), null);
        }
        finish();
    }

}
