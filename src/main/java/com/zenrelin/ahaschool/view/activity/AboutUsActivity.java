/*
 * Shows the About Us screen: the app version name, four rows that open web pages, and a
 * version-check row. initView sets each row to call CommonPageExchange.showWebView with a title
 * string and a URL from ConfigInfoManager, then reports the click to both analytics helpers. On
 * Huawei or large-screen channels the update row and its divider are hidden. On other channels a
 * tap runs checkVersion, which observes BasicConfigViewModel and then shows either the update
 * dialog or a toast saying the app is already current.
 */
package com.zenrelin.ahaschool.view.activity;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.databinding.ActivityAboutUsBinding;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.VersionManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.viewmodel.BasicConfigViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AboutUsActivity extends NewBaseAppActivity<ActivityAboutUsBinding> {
    @Override
    protected ActivityAboutUsBinding createViewBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getPageVariable() {
        // Page and module names come from string resources, so they follow the device locale.
        return getString(R.string.page_about_us);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_parent_center);
    }

    @Override
    protected void initView() {
        super.initView();
        // The installed version name is filled into the about_us_version template string.
        viewBinding.tvAboutUsVersion.setText(getString(R.string.about_us_version, VersionManager.getInstance().getAppVersionName()));
        viewBinding.tvAboutUsAgreement.setOnClickListener(view -> {
            // The URL is read when the row is tapped, not in initView, so config that loads after
            // the page opens is still used.
            CommonPageExchange.showWebView(new AhaschoolHost(this), getString(R.string.about_us_user_agreement), ConfigInfoManager.getInstance().getUserAgreementUrl());
            // Each listener opens the page first and then reports the same view to both analytics
            // SDKs.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewBinding.tvAboutUsPrivacyPolicy.setOnClickListener(v -> {
            CommonPageExchange.showWebView(new AhaschoolHost(this), getString(R.string.about_us_user_privacy_policy), ConfigInfoManager.getInstance().getPrivacyPolicy());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvAboutUsThirdSdkList.setOnClickListener(v -> {
            CommonPageExchange.showWebView(new AhaschoolHost(this), getString(R.string.about_us_third_sdk_list), ConfigInfoManager.getInstance().getBasicDataConfigBean().other_sdk_catalog_url);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvAboutUsPersonalInfo.setOnClickListener(v -> {
            CommonPageExchange.showWebView(new AhaschoolHost(this), getString(R.string.about_us_personal_info), ConfigInfoManager.getInstance().getBasicDataConfigBean().information_url);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // These channels get no in-app update entry, and the divider is hidden with the row.
        if (Build.isHuaweiChannel() || Build.isLargeScreenChannel()) {
            viewBinding.tvAboutUsVersionUpdate.setVisibility(View.GONE);
            viewBinding.divider.setVisibility(View.GONE);
        } else {
            viewBinding.tvAboutUsVersionUpdate.setOnClickListener(v -> {
                checkVersion();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    private void checkVersion() {
        // Each tap observes whatever checkVersion() returns, with this activity as the lifecycle
        // owner.
        viewModelProcessor.getViewModel(BasicConfigViewModel.class).checkVersion().observe(this, checkVersionBean -> {
            // Example: a server version of 120 against an installed code of 118 opens the dialog;
            // 118 against 118, or a null bean, falls to the toast.
            if (checkVersionBean != null && checkVersionBean.version > VersionManager.getInstance().getAppVersionCode()) {
                VersionManager.getInstance().showUpdateVersionDialog(this, checkVersionBean, true);
            } else {
                // The application context is used for the toast.
                CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.about_us_already_latest_version);
            }
        });
    }
}
