/*
 * Runs the app's start screen: it gates startup on privacy consent, runs one-time startup work,
 * and then after a short timer routes the user onward. onCreate either closes a
 * relaunched-to-front instance, calls init directly when consent is stored, or shows a consent
 * dialog whose agree buttons call init. init records install and version state, attaches the ad
 * fragment and starts a 2-second timer. onTimerFinished then picks the next step in this order:
 * login on first install, the publicity fragment when its flag is unset, the ad when loaded and
 * not suppressed, otherwise home. intentDataUri, isFirstInstall, isNewVersion and launchAdFragment
 * carry state from init to these later callbacks.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.basic.util.ProtectEyeTimeManager;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.basic.view.common.processor.ViewModelProcessor;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.dora.DoraAccountManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.AppInitializationManager;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.SchemeManager;
import com.zenrelin.ahaschool.framework.ShortCutManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.framework.VersionManager;
import com.zenrelin.ahaschool.presenter.LaunchPresenter;
import com.zenrelin.ahaschool.presenter.contract.LaunchContract;
import com.zenrelin.ahaschool.third.ThinkingAnalyticsSdkUtil;
import com.zenrelin.ahaschool.util.CocosModuleDownloader;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.DeviceManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.NotificationOnOffUtil;
import com.zenrelin.ahaschool.util.PushManager;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.fragment.LaunchPublicityFragment;
import com.zenrelin.ahaschool.view.fragment.NewLaunchAdFragment;
import com.zenrelin.ahaschool.view.present.LaunchPresent;
import com.zenrelin.ahaschool.view.viewmodel.CocosModuleOfflineViewModel;
import com.zenrelin.ahaschool.view.viewmodel.HomeViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Presenter is supplied through initInject; the View contract is what the presenter calls back on.
 */
public class LaunchActivity extends BaseMvpActivity<LaunchPresenter> implements LaunchContract.View {
    private NewLaunchAdFragment launchAdFragment;
    /**
     * Both are set in init and read later by onTimerFinished; isNewVersion is also true on first
     * install.
     */
    private boolean isFirstInstall, isNewVersion;
    /**
     * Starts as the launching intent's data and may be replaced by an ad click URL; it is the link
     * handed to the home page and the source of the "lv" parameter in showAd.
     */
    private Uri intentDataUri;

    @Override
    public boolean isAllowShowSnackBar() {
        return false;
    }

    @Override
    protected Boolean isUseWhiteStatusBarTheme() {
        return Boolean.FALSE;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_launch;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When an existing task is only brought to the front, this extra instance closes at once
        // so the existing screens resume and no startup work runs twice.
        if (isBroughtToFront()) {
            finish();
            return;
        }
        if (isShowStatusBarTheme()) {
            setStatusBarIconThemeMode("1", true);
        }
        // Startup work never runs before consent: without it, init is reached only from the
        // dialogs' agree buttons.
        if (Build.isAllowPrivacy()) {
            init();
        } else {
            showPrivacyAuthDialog();
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_launch);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_launch);
    }

    @Override
    protected void initData() {
        super.initData();
        resetPlayerStatus();
        // An expired register source is overwritten with an empty string rather than left in the
        // meta table.
        if (SchemeManager.isRegisterSourceExpired()) {
            MetaTableManager.update("registerSource", "");
        }
    }

    private void init() {
        AppInitializationManager.getInstance().init();
        // The timer starts first so its 2-second wait overlaps with the loading below instead of
        // following it.
        startLoadCountDownTimer();
        presenter.getBasicDataConfig();
        // the older launch's meta-data load: the blocked words the room's chat masks (WordFilter)
        new LaunchPresent().getMetaData(getApplicationContext());
        DeviceManager.handleUserIdentity();
        // Captured before progressOperationTestSchemeUrl and before the ad listener, which may
        // replace it.
        intentDataUri = getIntent().getData();
        progressOperationTestSchemeUrl();
        LoginManager.getInstance().syncLoginStatus(getApplicationContext());
        EventAnalyticsUtil.trackSensorsDataInstallation();
        ThinkingAnalyticsSdkUtil.onLaunch();
        CocosModuleDownloader.getInstance().clearCocosModuleListData();
        ViewModelProcessor viewModelProcessor = new ViewModelProcessor(this);
        CocosModuleOfflineViewModel cocosModuleOfflineViewModel = viewModelProcessor.getViewModel(CocosModuleOfflineViewModel.class);
        cocosModuleOfflineViewModel.getCocosModuleData();
        HomeViewModel homeViewModel = viewModelProcessor.getViewModel(HomeViewModel.class);
        homeViewModel.handleDoraEntranceEnable(this);
        String oldVersion = MetaTableManager.getValueByKey("version");
        String currentVersion = VersionManager.getInstance().getAppVersionName();
        // A missing stored version means first install; example: stored "A", current "B" gives
        // isFirstInstall false and isNewVersion true, while stored empty gives both true.
        isFirstInstall = TextUtils.isEmpty(oldVersion);
        isNewVersion = isFirstInstall || !TextUtils.equals(oldVersion, currentVersion);
        // On a version change the publicity flag is reset so the publicity page shows again; the
        // stored version is updated so the next launch of the same version is not "new";
        // install_flag is "1" for first install and "2" for an upgrade.
        if (isNewVersion) {
            SharedPreferenceManager.putBoolean(App.getInstance().getApplicationContext(), "launchPublicityShow7.0", false);
            MetaTableManager.update("version", currentVersion);
            MetaTableManager.update("install_flag", isFirstInstall ? "1" : "2");
        }
        // push tag
        if (isFirstInstall || isNewVersion) {
            PushManager.deleteAllTags(getApplicationContext());
        }
        // The flag key includes the version string, so the tag check is made per version; example:
        // current "B" reads "pushTagFlagB".
        if (!SharedPreferenceManager.getBoolean(App.getInstance().getApplicationContext(), "pushTagFlag" + currentVersion, false)) {
            PushManager.setTag(getApplicationContext(), currentVersion);
        }
        ShortCutManager.unregisterAllDynamicShortCuts(getApplicationContext());
        // The ad fragment is attached now so its image can load during the timer; onTimerFinished
        // later asks it whether loading succeeded.
        launchAdFragment = NewLaunchAdFragment.getInstance();
        launchAdFragment.setOnActionClickListener(new NewLaunchAdFragment.OnActionClickListener() {
            @Override
            public void onAdImageClick(String url) {
                // A click with an empty URL does nothing; a non-empty URL becomes the link the
                // home page opens.
                if (!TextUtils.isEmpty(url)) {
                    intentDataUri = Uri.parse(url);
                    handlePageForward(!LoginManager.getInstance().isLogin());
                }
            }

            @Override
            public void onSkipClick() {
                handlePageForward(!LoginManager.getInstance().isLogin());
            }
        });
        FragmentController.initFragment(getSupportFragmentManager(), launchAdFragment, R.id.fl_launch_ad_container);
        // Pre-login is skipped on the large-screen channel.
        if (!Build.isLargeScreenChannel()) {
            LoginManager.getInstance().jVerificationPreLogin(getApplicationContext());
        }

        SharedPreferenceManager.clear(getApplicationContext(), "refreshRecentStudiesFlag");

        Logger.info("AhaschoolPushMessageReceiver-register:" + JPushInterface.getRegistrationID(getApplicationContext()));
        //dora初始化
        if(DoraAccountManager.isLogin()){
            DoraAccountManager.loadTokInfo();
        }
    }

    private void startLoadCountDownTimer() {
        // 2000 ms total with 1000 ms ticks; ticks are ignored and only onFinish drives navigation.
        CountDownTimer adCountDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                onTimerFinished();
            }
        };
        adCountDownTimer.start();
    }

    /**
     * Device info is uploaded first on every path, then exactly one route is taken.
     */
    private void onTimerFinished() {
        uploadDeviceInfo();
        if (isFirstInstall) {
            goLogin(getPageVariable());
        } else {
            // When the publicity fragment is attached, navigation is left to its click listener.
            if (showPublicityFragment()) {
                return;
            }
            // The ad is shown only when its image loaded and no "lv=p1" link suppresses it;
            // otherwise the user goes straight to home.
            if (launchAdFragment.adImageLoadSuccess() && showAd()) {
                launchAdFragment.handleSplashImage();
            } else {
                handlePageForward(!LoginManager.getInstance().isLogin());
            }
        }
    }

    /**
     * The isFinishing check stops a second navigation when another path already finished this
     * activity; finish removes the launch screen from the back stack.
     */
    private void goLogin(String launchPageVariable) {
        if (!isFinishing()) {
            CommonPageExchange.goLoginPage(new AhaschoolHost(this), "", launchPageVariable, true, false);
            finish();
        }
    }

    private void uploadDeviceInfo() {
        // Status is encoded as "1" for enabled and "2" for disabled.
        String systemNotifyStatus = NotificationOnOffUtil.areNotificationsEnabled(getApplicationContext()) ? "1" : "2";
        EventAnalyticsUtil.onEventUploadSystemNotificationStatus(systemNotifyStatus);
        TaEventUtil.uploadSystemNotificationStatus(NotificationOnOffUtil.areNotificationsEnabled(getApplicationContext()));
        // The upload happens inside the OAID callback, so it is sent only once the OAID is
        // delivered, together with the current user id, version, channel and push id.
        Build.getOaid(oaid -> {
            // 获取OAID
            DeviceUtil.uploadDeviceInfo(getApplicationContext(), UserInfoManager.getInstance().getUserInfo().user_id, VersionManager.getInstance().getAppVersionNameNoSuffix(), Build.getPublishChannel(), Build.getAppType(), PushManager.getPushRegisterId(getApplicationContext()), systemNotifyStatus, oaid, new AppBusinessCallback<>());
        });
    }

    /**
     * Stores the flag as "homeLoginShow" for the home page, then opens home with the current
     * intentDataUri; callers pass "not logged in", except the publicity skip, which passes false.
     */
    private void handlePageForward(boolean isFirstOpenApp) {
        SharedPreferenceManager.putBoolean(getApplicationContext(), "homeLoginShow", isFirstOpenApp);
        if (!isFinishing()) {
            CommonPageExchange.goHome(new AhaschoolHost(this), null, intentDataUri);
            finish();
        }
    }

    private void resetPlayerStatus() {
        SharedPreferenceManager.clear(getApplicationContext(), "shortVideoPlayerVolume");
        ProtectEyeTimeManager.getInstance().resetFullscreenPlayTime();
        // Only the value "2" is cleared; any other stored value is kept.
        if (TextUtils.equals(SharedPreferenceManager.getString(getApplicationContext(), "audioPlayerWifiRequiredFlag"), "2")) {
            SharedPreferenceManager.clear(getApplicationContext(), "audioPlayerWifiRequiredFlag");
        }
    }

    private boolean isBroughtToFront() {
        // Bit test on the intent flags; nonzero means the activity was reordered to the front
        // rather than newly started.
        return (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
    }

    /**
     * Returns true only when it attaches the fragment; the flag is set to true right away, so the
     * page appears once until a version change resets it.
     */
    private boolean showPublicityFragment() {
        boolean showPublicityFragment = !SharedPreferenceManager.getBoolean(App.getInstance().getApplicationContext(), "launchPublicityShow7.0", false);
        if (!showPublicityFragment) {
            return false;
        }
        LaunchPublicityFragment launchPublicityFragment = LaunchPublicityFragment.getInstance();
        launchPublicityFragment.setOnActionClickListener(new LaunchPublicityFragment.OnActionClickListener() {
            @Override
            public void onNewVersionClick() {
                EventAnalyticsUtil.launchPublicityOpenNewVersionClick();
                TaEventUtil.launchPublicityOpenNewVersionClick();
                // Opening the new version goes to login, tagged with the publicity page variable
                // instead of the launch page.
                goLogin(getString(R.string.page_launch_publicity));
            }

            @Override
            public void onSkipClick() {
                // Skip passes false, so "homeLoginShow" is false whatever the login state.
                handlePageForward(false);
            }
        });
        FragmentController.initFragment(getSupportFragmentManager(), launchPublicityFragment, R.id.fl_launch_publicity_container);
        SharedPreferenceManager.putBoolean(App.getInstance().getApplicationContext(), "launchPublicityShow7.0", true);
        return true;
    }

    private boolean showAd() {
        // The intent URI takes precedence; the restored scheme URL is consulted only when there is
        // no intent URI.
        String linkVariable = null;
        if (intentDataUri != null) {
            linkVariable = StringUtil.getUrlQueryParameter(intentDataUri, "lv");
        } else {
            String schemeUrl = SchemeManager.getRestoreSchemeUrl(getApplicationContext());
            if (!TextUtils.isEmpty(schemeUrl)) {
                linkVariable = StringUtil.getUrlQueryParameter(schemeUrl, "lv");
            }
        }
        // Example: a link with "?lv=p1" gives linkVariable "p1", so showAd returns false; with no
        // link at all linkVariable stays null and the ad is allowed.
        boolean isScreenForward = TextUtils.equals(linkVariable, "p1");
        return !isScreenForward;
    }

    /**
     * Stores source_id and source_type only when both are present; a missing intent URI or either
     * parameter clears both keys, so a pair from an earlier launch does not survive.
     */
    private void progressOperationTestSchemeUrl() {
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getDataString())) {
            clearOperationTestSchemeUrl();
            return;
        }
        Uri sourceSchemeUrl = Uri.parse(getIntent().getDataString());
        if (TextUtils.isEmpty(StringUtil.getUrlQueryParameter(sourceSchemeUrl, "source_id")) || TextUtils.isEmpty(StringUtil.getUrlQueryParameter(sourceSchemeUrl, "source_type"))) {
            clearOperationTestSchemeUrl();
            return;
        }
        SharedPreferenceManager.putString(getApplicationContext(), "operationTestSourceId", StringUtil.getUrlQueryParameter(sourceSchemeUrl, "source_id"));
        SharedPreferenceManager.putString(getApplicationContext(), "operationTestSourceType", StringUtil.getUrlQueryParameter(sourceSchemeUrl, "source_type"));
    }

    private void clearOperationTestSchemeUrl() {
        SharedPreferenceManager.clear(getApplicationContext(), "operationTestSourceId");
        SharedPreferenceManager.clear(getApplicationContext(), "operationTestSourceType");
    }

    private void showPrivacyAuthDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.privacy_auth_title);
        SpannableString content = new SpannableString(getString(R.string.privacy_auth_content));
        // The highlight string is compiled as a regular expression, and every match in the content
        // becomes a clickable span that opens the privacy policy page.
        Pattern contentPattern = Pattern.compile(getString(R.string.privacy_auth_privacy_policy_highlight));
        Matcher contentmatcher = contentPattern.matcher(content);
        while (contentmatcher.find()) {
            content.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    CommonPageExchange.showPrivacyWebPage(new AhaschoolHost(LaunchActivity.this), getString(R.string.about_us_user_privacy_policy), ConfigInfoManager.getInstance().getPrivacyPolicy());
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }
            }, contentmatcher.start(), contentmatcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Same for the agreement highlight, opening the user agreement page.
        Pattern agreementPattern = Pattern.compile(getString(R.string.privacy_auth_agreement_highlight));
        Matcher agreementMatcher = agreementPattern.matcher(content);
        while (agreementMatcher.find()) {
            content.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    CommonPageExchange.showPrivacyWebPage(new AhaschoolHost(LaunchActivity.this), getString(R.string.about_us_user_agreement), ConfigInfoManager.getInstance().getUserAgreementUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }
            }, agreementMatcher.start(), agreementMatcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        TextView textView = new TextView(this);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_not_transparent));
        // The dimension is already in pixels, so the size unit is set to PX to avoid scaling it
        // again.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.main_body_text_size_large));
        textView.setPadding(CommonUtil.dip2px(getApplicationContext(), 24f), CommonUtil.dip2px(getApplicationContext(), 8f), CommonUtil.dip2px(getApplicationContext(), 20f), CommonUtil.dip2px(getApplicationContext(), 8f));
        textView.setText(content);
        builder.setView(textView);

        // The dialog cannot be dismissed by back or outside taps; the user has to pick a button.
        builder.setCancelable(false);
        // Disagreeing does not exit; it opens a second, explanatory dialog.
        builder.setNegativeButton(R.string.disagree, (dialog, which) -> {
            showDisagreePrivacyDialog();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.setPositiveButton(R.string.agree, (dialog, which) -> {
            // Consent is recorded first, then init runs in this same activity instance.
            Build.allowedPrivacy();
            init();
            EventAnalyticsUtil.privacyDialogAgreeClick();
            TaEventUtil.privacyDialogAgreeClick();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        AlertDialog dialog = builder.create();
        dialog.getWindow().setDimAmount(0.4f);
        dialog.show();
        // The positive button exists only after show, so its color is set afterwards.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
        EventAnalyticsUtil.privacyDialogShow();
        TaEventUtil.privacyDialogShow();
    }

    /**
     * Second chance after disagreeing: it uses the same linked text and agree path, while its
     * negative button closes the launch screen without running init.
     */
    private void showDisagreePrivacyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.privacy_auth_title);
        SpannableString content = new SpannableString(getString(R.string.privacy_auth_disagree_tips));
        Pattern contentPattern = Pattern.compile(getString(R.string.privacy_auth_privacy_policy_highlight));
        Matcher contentmatcher = contentPattern.matcher(content);
        while (contentmatcher.find()) {
            content.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    CommonPageExchange.showPrivacyWebPage(new AhaschoolHost(LaunchActivity.this), getString(R.string.about_us_user_privacy_policy), ConfigInfoManager.getInstance().getPrivacyPolicy());
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }
            }, contentmatcher.start(), contentmatcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        Pattern agreementPattern = Pattern.compile(getString(R.string.privacy_auth_agreement_highlight));
        Matcher agreementMatcher = agreementPattern.matcher(content);
        while (agreementMatcher.find()) {
            content.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    CommonPageExchange.showPrivacyWebPage(new AhaschoolHost(LaunchActivity.this), getString(R.string.about_us_user_agreement), ConfigInfoManager.getInstance().getUserAgreementUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }
            }, agreementMatcher.start(), agreementMatcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        TextView textView = new TextView(this);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_not_transparent));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.main_body_text_size_large));
        textView.setPadding(CommonUtil.dip2px(getApplicationContext(), 24f), CommonUtil.dip2px(getApplicationContext(), 8f), CommonUtil.dip2px(getApplicationContext(), 20f), CommonUtil.dip2px(getApplicationContext(), 8f));
        textView.setText(content);
        builder.setView(textView);
        builder.setCancelable(false);
        builder.setNegativeButton("暂不使用", (dialog, which) -> {
            // Closing here leaves consent unrecorded, so the next launch asks again.
            finish();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.setPositiveButton("同意并继续", (dialog, which) -> {
            Build.allowedPrivacy();
            init();
            EventAnalyticsUtil.privacyDialogAgreeClick();
            TaEventUtil.privacyDialogAgreeClick();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        AlertDialog dialog = builder.create();
        dialog.getWindow().setDimAmount(0.4f);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
    }
}
