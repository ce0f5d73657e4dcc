/*
 * Shows the one-tap login authorization page and runs the login for the operator named in the
 * launching intent, as an Activity. It builds the page through UiHelper and an AuthHelper from
 * AuthHelperFactory, attaches the helper, and starts it. It rebuilds both when the screen
 * orientation changes. Login clicks are gated by the privacy checkbox and by a counter capped at
 * MAX_LOGIN_CNT. Close requests arrive from the back button, the back key, UI events or the
 * PageCloseListener, and all of them go through finishSelf. A shared once-only flag makes the
 * teardown in onAuthPageClose run a single time, even when onPause reaches it again.
 */
package cn.jiguang.verifysdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.api.VerifySDK;
import cn.jiguang.verifysdk.b.UiClickListener;
import cn.jiguang.verifysdk.b.UiEvent;
import cn.jiguang.verifysdk.d.AuthHelper;
import cn.jiguang.verifysdk.d.AuthHelperFactory;
import cn.jiguang.verifysdk.d.CtAuthHelper;
import cn.jiguang.verifysdk.d.CuAuthHelper;
import cn.jiguang.verifysdk.d.LoginState;
import cn.jiguang.verifysdk.d.UiHelper;
import cn.jiguang.verifysdk.d.UiHelper.Operator;
import cn.jiguang.verifysdk.d.VerifyLog;
import cn.jiguang.verifysdk.f.ErrorLogger;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import static cn.jiguang.verifysdk.d.UiHelper.Operator.OPERATOR_CT;
import static cn.jiguang.verifysdk.d.UiHelper.Operator.OPERATOR_CU;

public class CtLoginActivity extends Activity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener,PageCloseListener{

    private static final String TAG = "CtLoginActivity";
    /**
     * Raw operator extra; "CU" and "CT" pick the operator, while any other value leaves operator
     * at OPERATOR_CU but is still passed unchanged to AuthHelperFactory.
     */
    private String operatorString = null;
    private String appId;
    private String accessCode;
    private String appSecret;
    /**
     * Privacy checkbox state, seeded from the custom UI config in onCreate and updated by
     * onCheckedChanged; the login button does nothing but show a tip while it is false.
     */
    private boolean checkBoxState;
    private boolean autoFinish;
    private UiHelper uiHelper;
    private Operator operator;
    private AuthHelper authHelperInstance;
    private int orientation;
    public static final int MAX_LOGIN_CNT = 3;
    /**
     * Counts passing login clicks; it is never reset, so a page rebuilt after rotation still sees
     * attempts made before it.
     */
    private AtomicInteger loginCnt = new AtomicInteger(0);
    /**
     * Set in onCreate and cleared by getAndSet in onAuthPageClose, so the teardown runs once even
     * though finishSelf and onPause can both reach it.
     */
    private AtomicBoolean inInited = new AtomicBoolean(false);
    private boolean needCloseAnim = true;


    /**
     * Runs from onCreate and again on each orientation change, re-reading the intent and replacing
     * both the UiHelper and the AuthHelper.
     */
    private void initContentView(boolean checkedFlag) {

        Intent intent = getIntent();
        try {
            String mobile = "";
            // Default used when the intent is null or its operator extra is neither "CU" nor "CT".
            operator = OPERATOR_CU;
            if (null != intent) {
                mobile = intent.getStringExtra("mobile");
                operatorString = intent.getStringExtra("operator");
                appId = intent.getStringExtra("appId");
                appSecret = intent.getStringExtra("appSecret");
                autoFinish = intent.getBooleanExtra("autoFinish", true);
                if ("CU".equals(operatorString)) {
                    operator = OPERATOR_CU;
                } else if ("CT".equals(operatorString)) {
                    accessCode = intent.getStringExtra("accessCode");
                    operator = OPERATOR_CT;
                }
            }
            // May return null; every later use of authHelperInstance is null-checked.
            this.authHelperInstance = AuthHelperFactory.getHelper(getApplicationContext(), operatorString);
            // The boolean tells the page whether the click limit is already reached: after three
            // clicks loginCnt is 3, and 3 >= 3 gives true.
            uiHelper = new UiHelper(operator, mobile, checkedFlag, orientation, loginCnt.get() >= MAX_LOGIN_CNT,this,this);
            // With no UI config the closing animation is kept.
            needCloseAnim = (uiHelper.getConfig()==null || uiHelper.getConfig().isNeedCloseAnim());
            uiHelper.setClickListener(new UiClickListener() {
                @Override
                public void onUiEvent(UiEvent event) {
                    JVerifyUIClickCallback cb = event.clickCallback;
                    boolean finish = event.finish;
                    if (cb != null) {
                        cb.onClicked(CtLoginActivity.this, event.clickIndex);
                    }
                    if (finish) {
                        finishSelf(needCloseAnim,null);
                    }
                }
            });
            // The helper is attached and started only after the page was shown; otherwise the
            // failure is reported and the activity finishes.
            if (!(uiHelper.showAuthPage(this))) {
                if (null != authHelperInstance) {
                    // 6003: the auth page could not be shown
                    authHelperInstance.notifyResult(6003);
                    finish();
                }
            } else if (null != authHelperInstance) {
                authHelperInstance.attach(this);
                authHelperInstance.start();
            }
            // Called after the page is shown, so a config that disables the start animation
            // cancels the pending open transition.
            boolean needStartAnim = uiHelper.getConfig()==null || uiHelper.getConfig().isNeedStartAnim();
            if (!needStartAnim) {
                overridePendingTransition(0, 0);
            }

        } catch (Throwable e) {
            // Any failure while building the page closes the activity instead of leaving it half
            // set up.
            ErrorLogger.error(TAG, "init CtLoginActivity error:" + e);
            finish();
        }
    }


    /**
     * Reports the dismissal before finishing. The teardown then runs at once rather than waiting
     * for onPause.
     */
    private void finishSelf(boolean needCloseAnim,RequestCallback<String> callback) {
        if (null != authHelperInstance) {
            // 6002: the auth page was dismissed by the user
            authHelperInstance.notifyResult(6002);
        }
        finish();
        onAuthPageClose(needCloseAnim,callback);
    }

    private void onAuthPageClose(boolean needCloseAnim, final RequestCallback<String> callback) {

        if (inInited.getAndSet(false)) {
            // Must follow finish() to replace the exit transition with none.
            if (!needCloseAnim) {
                overridePendingTransition(0, 0);
            }
            if (uiHelper != null) {
                uiHelper.release();
            }
            if (authHelperInstance != null) {
                authHelperInstance.onPageClosed();
                authHelperInstance.destroy();
            }

            JVerifyUIConfig config = uiHelper == null ? null : uiHelper.getConfig();
            // Passes 0 as the creation time when there is no UI config.
            VerifySDK.getInstance().releaseUIConfig(config == null ? 0 : config.getCreateTime());
            VerifyLog.report(1,"login activity closed.");
            VerifyLog.setFinished(true);
            // Clears the shared loading and running flags so a new login flow can start.
            LoginState.loading.set(false);
            VerifySDK.getInstance().isLoginRunning.set(false);
            // The callback is reached only on the first close; a later close finds inInited false
            // and never answers.
            if (callback != null) {
                callback.onResult(0,"dismiss finished.");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored so onConfigurationChanged can tell a real rotation from other configuration
        // changes.
        orientation = getResources().getConfiguration().orientation;
        JVerifyUIConfig uiConfig = VerifySDK.getInstance().getCustomUIConfig(orientation);
        checkBoxState = uiConfig != null && uiConfig.privacyState();
        // Must be set before initContentView, or the teardown in onAuthPageClose would be skipped.
        inInited.set(true);
        initContentView(checkBoxState);
    }

    @Override
    public void close(boolean needCloseAnim,RequestCallback<String> callback) {
        finishSelf(needCloseAnim, callback);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        VdsAgent.onCheckedChanged(this,buttonView, isChecked);
        checkBoxState = isChecked;
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // back button
            case 1001:
                finishSelf(needCloseAnim,null);
                break;
            // login button
            case 1007:
                if (!checkBoxState) {
                    uiHelper.showPrivacyTip(getApplicationContext());
                } else if (shouldPerforLoginClick()) {
                    uiHelper.showLoading();
                    VerifyLog.report(8,"login button clicked.");
                    try {
                        if (operator == OPERATOR_CU) {
                            // The CU login takes appId and appSecret from the intent. The CT login
                            // below takes neither, and it is skipped if getInstance returns null.
                            CuAuthHelper.getInstance(this).login(appId, appSecret, new VerifyListener() {
                                @Override
                                public void onResult(final int code, final String content, final String operator) {
                                    uiHelper.dismissLoading();
                                    // Re-enables login while attempts remain: after the second
                                    // click 2 < 3 gives true, after the third 3 < 3 gives false.
                                    uiHelper.refreshLoginState(loginCnt.get() < MAX_LOGIN_CNT);
                                    if (autoFinish) {
                                        finish();
                                    }
                                }
                            });
                        } else if (operator == OPERATOR_CT) {
                            CtAuthHelper ctAuthHelper = CtAuthHelper.getInstance(getApplicationContext());
                            if (null != ctAuthHelper) {
                                ctAuthHelper.login(new VerifyListener() {
                                    @Override
                                    public void onResult(int code, String content, String operator) {
                                        uiHelper.refreshLoginState(loginCnt.get() < MAX_LOGIN_CNT);
                                        uiHelper.dismissLoading();
                                        if (autoFinish) {
                                            finish();
                                        }
                                    }
                                });
                            }
                        }
                    } catch (Throwable e) {
                        ErrorLogger.error(TAG, "click login button error:" + e);
                        // Removes the loading indicator when starting the login throws, so the
                        // page does not stay blocked.
                        uiHelper.hideLoading();
                    }
                }
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds only on an actual orientation change, carrying the current checkbox choice into
        // the new page.
        if (orientation != newConfig.orientation) {
            orientation = newConfig.orientation;
            initContentView(checkBoxState);
        }
    }

    /**
     * addAndGet returns the incremented value, so clicks one to three give true and every later
     * one false.
     */
    private boolean shouldPerforLoginClick() {
        int cnt = loginCnt.addAndGet(1);
        return (cnt <= MAX_LOGIN_CNT);
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed already finishes the activity; finishSelf adds the dismissal report
        // and the teardown.
        finishSelf(needCloseAnim,null);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Covers finishes that bypass finishSelf, such as autoFinish after a login result or the
        // failed-show path, so the teardown still runs.
        if (isFinishing()) {
            onAuthPageClose(needCloseAnim,null);
        }
    }
}
