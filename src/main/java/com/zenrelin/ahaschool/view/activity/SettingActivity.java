/*
 * Settings screen that wires each row to a page, a dialog or a stored preference. initView
 * attaches all listeners and registers the activity on the event bus. onDestroy unregisters it.
 * While registered, a LogoutEvent closes the screen and an UpdateStorageSizeEvent refreshes the
 * download-path label. The notification row is rebuilt on every onResume because its state comes
 * from the system.
 */
package com.zenrelin.ahaschool.view.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.Environment;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.FileUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.databinding.ActivitySettingBinding;
import com.zenrelin.ahaschool.eventbus.ChildChangeEvent;
import com.zenrelin.ahaschool.eventbus.LogoutEvent;
import com.zenrelin.ahaschool.eventbus.download.UpdateStorageSizeEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.LessonVideoDownloader;
import com.zenrelin.ahaschool.util.NetworkUtil;
import com.zenrelin.ahaschool.util.NotificationOnOffUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.viewmodel.UserViewModel;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioBrowserManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends NewBaseAppActivity<ActivitySettingBinding> {

    @Override
    public boolean isAllowShowSnackBar() {
        return false;
    }

    @Override
    protected ActivitySettingBinding createViewBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        // Registration is what lets onLogoutEvent and onStorageSizeChange receive events. It is
        // paired with the unregister call in onDestroy.
        EventBusUtil.register(this);
        initDownloadSettingView();
        // Logout is not performed here. It only happens when the user confirms in
        // showLogoutDialog.
        viewBinding.tvEditProfileLogout.setOnClickListener((view) -> {
            TaEventUtil.clickOnSetting("退出登录");
            SettingActivity.this.showLogoutDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewBinding.tvEditProfileAccountManage.setOnClickListener((v) -> {
            CommonPageExchange.goAccountManagePage(new AhaschoolHost(SettingActivity.this));
            TaEventUtil.clickOnSetting("账号管理");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.llEditProfileProtectEye.setOnClickListener((v) -> {
            CommonPageExchange.goProtectEycSetupPage(new AhaschoolHost(SettingActivity.this));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.llSelectDownloadPath.setOnClickListener((v) -> {
            CommonPageExchange.goDownloadSelectPathPage(new AhaschoolHost(SettingActivity.this));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The event-test switch is shown only outside production. It writes the static
        // EventAnalyticsUtil.IS_TOAST flag, which affects the whole process, not just this screen.
        if (Environment.isProduct()) {
            viewBinding.llEditProfileEventTestContainer.setVisibility(View.GONE);
        } else {
            viewBinding.llEditProfileEventTestContainer.setVisibility(View.VISIBLE);
            viewBinding.switchEditProfileEventTest.setOnCheckedChangeListener((buttonView, isChecked) -> {
                EventAnalyticsUtil.IS_TOAST = isChecked;
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                ThinkingDataAutoTrackHelper.trackViewOnClick(buttonView);
            });
            // The listener is attached first, so when IS_TOAST is already true this call fires it
            // once, writing the same value back and logging a click.
            viewBinding.switchEditProfileEventTest.setChecked(EventAnalyticsUtil.IS_TOAST);
        }

        // The initial state is set before the listener is attached, so opening the screen does not
        // send an update request.
        viewBinding.switchIntelligentRecommend.setChecked(UserInfoManager.getInstance().getUserProtectEyeInfo().isIndividuation_push_status());
        viewBinding.switchIntelligentRecommend.setOnCheckedChangeListener((buttonView, isChecked) -> {
            UserViewModel userViewModel = viewModelProcessor.getViewModel(UserViewModel.class);
            // Each toggle sends the new value with the other two arguments null. ChildChangeEvent
            // is posted only when the response reports success. The analytics label is logged when
            // a response arrives, not when the switch is toggled.
            userViewModel.updateProtectEyeInfo(null, null, isChecked).observe(SettingActivity.this, (viewModelResponse) -> {
                TaEventUtil.clickOnSetting("接受个性化内容推荐");
                if (viewModelResponse.success()) {
                    EventBus.getDefault().post(new ChildChangeEvent());
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            ThinkingDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        viewBinding.tvSettingSystemPermission.setOnClickListener((v) -> {
            TaEventUtil.clickOnSetting("系统权限管理");
            CommonPageExchange.goSystemPermissionActivity(new AhaschoolHost(SettingActivity.this));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvSettingPersonalInfoDownload.setOnClickListener((v) -> {
            TaEventUtil.clickOnSetting("个人信息下载");
            CommonPageExchange.goPersonalInfoDownloadActivity(new AhaschoolHost(SettingActivity.this));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvSettingRecallAuthorization.setOnClickListener((view) -> {
            TaEventUtil.clickOnSetting("撤回隐私政策的授权");
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(R.string.setting_recall_authorization);
            alertDialog.setMessage(R.string.setting_recall_authorization_warning_content);
            // The positive button is labeled as cancel and only logs the click. The negative
            // button holds the confirmation and opens the delete-account page.
            alertDialog.setPositiveButton(R.string.setting_recall_authorization_cancel, (dialog, which) -> {
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
            });
            alertDialog.setNegativeButton(R.string.setting_recall_authorization_confirmation, (dialog, which) -> {
                CommonPageExchange.goDeleteAccountActivity(new AhaschoolHost(SettingActivity.this));
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
            });
            alertDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on each resume so the row reflects any change the user made in system settings
        // after leaving through it.
        progressNotificationText();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(final LogoutEvent logoutEvent) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStorageSizeChange(final UpdateStorageSizeEvent updateStorageSizeEvent) {
        setDownloadPath();
    }

    private void initDownloadSettingView() {
        viewBinding.switchDownloadAllowNonWifi.setChecked(SharedPreferenceManager.getBoolean(getApplicationContext(), "downloadNetworkAllowNonWifi"));
        viewBinding.switchDownloadAllowNonWifi.setOnCheckedChangeListener((buttonView, isChecked) -> {
            TaEventUtil.clickOnSetting("允许非wi-fi网络下载");
            // Turning the switch off while a mobile network is available stops the downloader
            // before the new value is saved. Turning it on only saves the value.
            if (!isChecked && NetworkUtil.isMobileNetAvailable(getApplicationContext())) {
                LessonVideoDownloader.getInstance().stop();
            }
            SharedPreferenceManager.putBoolean(getApplicationContext(), "downloadNetworkAllowNonWifi", isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            ThinkingDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        // Sets the path label once at start. onStorageSizeChange repeats this later.
        setDownloadPath();
    }

    private void setDownloadPath() {
        String mobileInternalStoragePath = FileUtil.getCourseVideoInternalStorageDirectory(getApplicationContext());
        String sdcardStoragePath = FileUtil.getExternalStorageDirectory(getApplicationContext());
        // With no stored choice, the internal course-video directory is used, so the
        // mobile-storage label is shown.
        String downloadStoragePath = SharedPreferenceManager.getString(getApplicationContext(), "downloadStoragePathSet", mobileInternalStoragePath);
        // A stored path that matches neither the internal nor the external directory leaves the
        // label's current text unchanged.
        if (TextUtils.equals(downloadStoragePath, mobileInternalStoragePath)) {
            viewBinding.tvSetDownloadPath.setText(R.string.download_select_path_mobile_storage);
        } else if (TextUtils.equals(downloadStoragePath, sdcardStoragePath)) {
            viewBinding.tvSetDownloadPath.setText(R.string.download_select_path_sdcard_storage);
        }
    }

    private void progressNotificationText() {
        boolean isOpened = NotificationOnOffUtil.areNotificationsEnabled(App.getInstance());
        // When notifications are on, the row is grayed, loses its arrow and its click listener.
        // When they are off, it is black with an arrow and opens the system notification settings
        // page.
        if (isOpened) {
            viewBinding.tvNotificationSwitch.setText(getString(R.string.edit_profile_message_notification_open));
            viewBinding.tvNotificationSwitch.setTextColor(ContextCompat.getColor(this, R.color.black_transparent_40));
            viewBinding.tvNotificationSwitch.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            findViewById(R.id.ll_message_notification_container).setOnClickListener(null);
        } else {
            viewBinding.tvNotificationSwitch.setText(getString(R.string.edit_profile_message_notification_close));
            viewBinding.tvNotificationSwitch.setTextColor(ContextCompat.getColor(this, R.color.black_not_transparent));
            viewBinding.tvNotificationSwitch.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.edit_profile_right_icon), null);
            findViewById(R.id.ll_message_notification_container).setOnClickListener((v) -> {
                CommonPageExchange.toSystemAppNotificationSettingPage(new AhaschoolHost(this));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Logged each time the off state is shown, which means on every resume while
            // notifications stay disabled.
            TaEventUtil.clickOnSetting("消息通知");
        }
    }

    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Current media metadata counts as audio playing, and in that case a different warning
        // text is shown before logout.
        if (AudioBrowserManager.getInstance().getCurrentMediaMetadata() != null) {
            builder.setMessage(R.string.edit_profile_logout_tips_when_audio_playing);
        } else {
            builder.setMessage(R.string.edit_profile_logout_tips);
        }

        builder.setTitle(R.string.tips);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.setPositiveButton(R.string.sure, (dialog1, which1) -> {
            // Only the confirm button logs out. This screen closes when a LogoutEvent reaches
            // onLogoutEvent.
            LoginManager.getInstance().logout(SettingActivity.this);
            SensorsDataAutoTrackHelper.trackDialog(dialog1, which1);
            ThinkingDataAutoTrackHelper.trackDialog(dialog1, which1);
        });
        builder.show();
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_parent_center);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_setting_list);
    }
}
