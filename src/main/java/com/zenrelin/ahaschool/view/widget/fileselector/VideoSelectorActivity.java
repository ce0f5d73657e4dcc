/*
 * Lists device videos in a grid that opens with a capture tile, lets the user pick at most one
 * video, and returns it as the result extra. initView wires the adapter to the shared data list.
 * initData shows loading and starts the loader, whose result flattens the directories into data
 * and refreshes the grid. Selection is kept as an adapter position, which is one past the data
 * index because of the capture tile, together with the file's isSelected flag. A successful
 * recording from the capture tile triggers a reload.
 */
package com.zenrelin.ahaschool.view.widget.fileselector;

import android.content.Intent;
import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.widget.fileselector.entity.Directory;
import com.zenrelin.ahaschool.view.widget.fileselector.entity.VideoFile;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yuyh.library.imgsel.widget.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class VideoSelectorActivity extends BaseAppActivity {

    public static final String INTENT_RESULT = "result";
    public static final String ARG_DURATION_LIMIT = "argDurationLimit";//视频时长
    /**
     * Matched in onActivityResult to reload after a video is recorded.
     */
    public static final int REQUEST_CODE_TAKE_VIDEO = 0x201;//拍摄视频请求
    private List<VideoFile> data;
    private VideoSelectorListAdapter adapter;
    /**
     * Holds the adapter position of the chosen tile, or null when none is chosen. The data index
     * is this value minus one.
     */
    private Integer selectPosition;

    /**
     * Defaults to 0 when the extra is missing, and 0 disables the limit check.
     */
    private int durationLimit;//视频时长，单位秒

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_selector;
    }

    @Override
    protected void initPageArguments(Intent bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        if (bundle != null) {
            durationLimit = bundle.getIntExtra(ARG_DURATION_LIMIT, 0);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        getToolBar().setOnRightTextClickListener(v -> {
            onSure();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Turns off item animations, so notifyItemChanged on a toggled tile redraws without an
        // animation.
        recyclerView.setItemAnimator(null);
        data = new ArrayList<>();
        adapter = new VideoSelectorListAdapter(this, data, (v, position) -> onItemClick(v, position), (position, file) -> handleSelect(position, file));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(this));
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingView();
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_CODE_TAKE_VIDEO && resultCode == RESULT_OK && intent != null) {
            loadData();
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    private void loadData() {
        // The loader result replaces the whole list and clears the selection, because a reload can
        // shift positions.
        FileLoaderCallbacks callbacks = new FileLoaderCallbacks(this, (FileSelectorResultCallback<VideoFile>) directories -> {
            hideLoadingView();
            selectPosition = null;
            this.data.clear();
            for (Directory<VideoFile> directory : directories) {
                this.data.addAll(directory.files);
            }
            adapter.notifyDataSetChanged();
        }, FileLoaderCallbacks.TYPE_VIDEO);
        // When a loader is already registered under this id, initLoader reuses it rather than
        // creating one through onCreateLoader.
        LoaderManager.getInstance(this).initLoader(FileLoaderCallbacks.TYPE_VIDEO, null, callbacks);
    }


    private void handleSelect(int position, VideoFile data) {
        if (data == null) {
            return;
        }
        if (selectPosition == null) {
            // Milliseconds are divided by 1000 as integers. With a limit of 15, a 15,900 ms video
            // gives 15 and is accepted, while a 16,000 ms video gives 16 and is rejected.
            if (durationLimit > 0 && data.duration / 1000 > durationLimit) {
                CommonUtil.showToast(getApplicationContext(), "请选择小于" + durationLimit + "秒的视频～");
                return;
            }
            selectPosition = position;
            data.isSelected = true;
        } else {
            // A tap on another tile while one is chosen only shows a toast. A tap on the chosen
            // tile deselects it.
            if (position != selectPosition) {
                CommonUtil.showToast(getApplicationContext(), "最多选择一个视频～");
            } else {
                selectPosition = null;
                data.isSelected = false;
            }
        }
        // Only the touched row is rebound. The duration rejection returns before reaching this
        // line.
        adapter.notifyItemChanged(position);
    }

    private void onItemClick(VideoFile data, int position) {
        // Position 0 is the capture tile, where the adapter passes null data.
        if (position == 0) {
            CommonPageExchange.goSystemVideoCapture(new AhaschoolHost(this), REQUEST_CODE_TAKE_VIDEO);
        } else {
            if (data != null) {
                CommonPageExchange.goSystemVideoPlay(new AhaschoolHost(this), data.path);
            }
        }
    }

    private void onSure() {
        if (selectPosition == null) {
            CommonUtil.showToast(getApplicationContext(), "请选择视频～");
            return;
        }
        // selectPosition can equal data.size() at most, because data.size() is the last video
        // tile's adapter position, and that gives the last valid index.
        if (data == null || selectPosition > data.size()) {
            return;
        }
        Intent intent = new Intent();
        // The adapter position is converted to a data index, so selectPosition 3 returns
        // data.get(2).
        intent.putExtra(INTENT_RESULT, data.get(selectPosition - 1));
        setResult(RESULT_OK, intent);
        finish();
    }
}
