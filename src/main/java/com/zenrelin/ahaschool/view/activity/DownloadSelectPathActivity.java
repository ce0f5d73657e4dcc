/*
 * Lets the user choose whether lesson videos download to internal storage or to an extended SD
 * card. initView shows each location's free and total size, reveals the SD card row only when a
 * card is detected, and marks the saved choice. selectMobile and selectSdcard store a new choice
 * under "downloadStoragePathSet" and point the LessonVideoDownloader singleton at that directory.
 * They then swap the check marks and post an UpdateStorageSizeEvent so subscribers can refresh
 * their size displays.
 */
package com.zenrelin.ahaschool.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.basic.util.FileUtil;
import com.zenrelin.ahaschool.basic.util.SdcardManager;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.eventbus.download.UpdateStorageSizeEvent;
import com.zenrelin.ahaschool.util.LessonVideoDownloader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class DownloadSelectPathActivity extends BaseAppActivity {

    /**
     * Check marks for the two options; their visibility also records which location is selected,
     * and the select methods read it to skip repeat work.
     */
    private ImageView ivMobileSelect;
    private ImageView ivSdcardSelect;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_download_select_path;
    }

    @Override
    protected void initView() {
        super.initView();
        TextView tvMobileStorageSize = findViewById(R.id.tv_download_select_path_mobile_storage_size);
        ivMobileSelect = findViewById(R.id.iv_download_select_path_mobile_storage_select);
        TextView tvSdcardStorageSize = findViewById(R.id.tv_download_select_path_sdcard_storage_size);
        ivSdcardSelect = findViewById(R.id.iv_download_select_path_sdcard_storage_select);
        // Tapping the internal storage row selects it, then reports the click to both analytics
        // trackers.
        findViewById(R.id.cl_download_select_path_mobile_storage_container).setOnClickListener(view -> {
            selectMobile();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        ConstraintLayout clSdcardContainer = findViewById(R.id.cl_download_select_path_sdcard_storage_container);
        // The SD card row is only made VISIBLE here; without a detected card it keeps the
        // visibility the layout gives it, though its click listener is still attached below.
        if (SdcardManager.hasExtendedSdcard(getApplicationContext())) {
            clSdcardContainer.setVisibility(View.VISIBLE);
            tvSdcardStorageSize.setText(getString(R.string.download_select_path_storage,
                    SdcardManager.getAvailableExternalMemorySize(getApplicationContext()),
                    SdcardManager.getExternalMemorySize(getApplicationContext())));
        }
        clSdcardContainer.setOnClickListener(view -> {
            selectSdcard();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        tvMobileStorageSize.setText(getString(R.string.download_select_path_storage,
                SdcardManager.getAvailableInternalMemorySize(),
                SdcardManager.getInternalMemorySize()));
        String internalPath = FileUtil.getCourseVideoInternalStorageDirectory(getApplicationContext());
        String sdcardPath = FileUtil.getExternalStorageDirectory(getApplicationContext());
        // With no saved choice the internal path is the default, so the internal check mark shows
        // on a first visit.
        String storagePath = SharedPreferenceManager.getString(getApplicationContext(), "downloadStoragePathSet", internalPath);
        // If the saved path matches neither directory now reported, for example because the card
        // path differs, neither check mark is shown.
        if(TextUtils.equals(storagePath, internalPath)) {
            ivMobileSelect.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(storagePath, sdcardPath)) {
            ivSdcardSelect.setVisibility(View.VISIBLE);
        }
    }

    private void selectMobile() {
        // Does nothing when internal storage is already marked, so tapping the selected row saves
        // nothing and posts no event.
        if(ivMobileSelect.getVisibility() != View.VISIBLE) {
            String internalPath = FileUtil.getCourseVideoInternalStorageDirectory(getApplicationContext());
            // The preference keeps the choice for later launches, while setDirectory changes where
            // the running downloader writes.
            SharedPreferenceManager.putString(getApplicationContext(), "downloadStoragePathSet", internalPath);
            LessonVideoDownloader.getInstance().setDirectory(internalPath);
            ivMobileSelect.setVisibility(View.VISIBLE);
            ivSdcardSelect.setVisibility(View.GONE);
            EventBus.getDefault().post(new UpdateStorageSizeEvent());
        }
    }

    private void selectSdcard() {
        // Mirrors selectMobile with the external directory: skipped if already marked, otherwise
        // saved, applied to the downloader and announced.
        if(ivSdcardSelect.getVisibility() != View.VISIBLE) {
            String sdcardPath = FileUtil.getExternalStorageDirectory(getApplicationContext());
            SharedPreferenceManager.putString(getApplicationContext(), "downloadStoragePathSet", sdcardPath);
            LessonVideoDownloader.getInstance().setDirectory(sdcardPath);
            ivMobileSelect.setVisibility(View.GONE);
            ivSdcardSelect.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new UpdateStorageSizeEvent());
        }
    }

    @Override
    public boolean isAllowShowSnackBar() {
        return false;
    }
}
