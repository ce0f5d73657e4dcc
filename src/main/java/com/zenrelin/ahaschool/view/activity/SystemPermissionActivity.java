/*
 * Shows which system permissions the app currently holds, as one row per granted permission, and
 * offers a button that opens the app's system settings page. Each time the screen resumes,
 * including on return from that settings page, checkPermissions checks five runtime permissions
 * and the overlay permission again and shows only the rows for granted ones. If none are granted,
 * the list is hidden and a no-data tip replaces the normal tip.
 */
package com.zenrelin.ahaschool.view.activity;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.util.PermissionUtil;
import com.zenrelin.ahaschool.databinding.ActivitySystemPermissionBinding;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.component.AudioFloatingWindowManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SystemPermissionActivity extends NewBaseAppActivity<ActivitySystemPermissionBinding> {

    @Override
    protected ActivitySystemPermissionBinding createViewBinding() {
        return ActivitySystemPermissionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        // Opens this app's system settings, where the user can change permissions; the rows
        // refresh in onResume when the user comes back.
        viewBinding.tvSystemPermissionSetup.setOnClickListener(view -> {
            CommonPageExchange.toSystemAppSettingPage(new AhaschoolHost(this));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking here rather than once in initView keeps the rows current after the user changes
        // permissions outside the app.
        checkPermissions();
    }

    private void checkPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE
        };
        // Must stay index-aligned with permissions: row i is shown only when permissions[i] is
        // granted, e.g. index 2 pairs RECORD_AUDIO with the microphone row.
        ViewGroup[] viewGroups = new ViewGroup[] {
                viewBinding.llSystemPermissionStorage,
                viewBinding.llSystemPermissionCamera,
                viewBinding.llSystemPermissionMicrophone,
                viewBinding.llSystemPermissionLocation,
                viewBinding.llSystemPermissionPhone
        };
        // Becomes true when any row is visible, including the overlay row below, and then picks
        // the tip text and whether the scroll view shows.
        boolean hasPermission = false;
        for (int i = 0, length = permissions.length; i < length; i++) {
            if (PermissionUtil.isGranted(this, permissions[i])) {
                viewGroups[i].setVisibility(View.VISIBLE);
                hasPermission = true;
            } else {
                viewGroups[i].setVisibility(View.GONE);
            }
        }
        // The overlay permission is checked through AudioFloatingWindowManager rather than
        // PermissionUtil, so its row sits outside the two arrays.
        if (AudioFloatingWindowManager.getInstance().hasOverlayPermission(this)) {
            viewBinding.llSystemPermissionWindow.setVisibility(View.VISIBLE);
            hasPermission = true;
        } else {
            viewBinding.llSystemPermissionWindow.setVisibility(View.GONE);
        }
        if (hasPermission) {
            viewBinding.tvSystemPermissionTips.setText(R.string.system_permission_show_tips);
            viewBinding.scrollView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvSystemPermissionTips.setText(R.string.system_permission_no_data_tips);
            viewBinding.scrollView.setVisibility(View.GONE);
        }
    }
}
