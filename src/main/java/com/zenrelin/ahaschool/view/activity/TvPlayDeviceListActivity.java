/*
 * Shows the casting devices that TvPlayManager currently knows about and lets the user pick one.
 * Picking a device stores it in TvPlayManager, posts TvPlaySelectDeviceEvent and closes the
 * screen. setNetworkStatus decides what is visible: on Wi-Fi it shows the list and a 10-second
 * progress window, and after that window a refresh icon appears; off Wi-Fi it shows a no-network
 * message instead. EventBus events for device-list and network changes keep the screen current
 * between registration in initView and unregistration in onDestroy. The screen also embeds a help
 * web page and links to the feedback form, forwarding the video URL and room number.
 */
package com.zenrelin.ahaschool.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.PermissionUtil;
import com.zenrelin.ahaschool.eventbus.NetWorkStateEvent;
import com.zenrelin.ahaschool.eventbus.TvPlayDeviceChangedEvent;
import com.zenrelin.ahaschool.eventbus.TvPlaySelectDeviceEvent;
import com.zenrelin.ahaschool.third.cling.entity.ClingDevice;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.NetworkUtil;
import com.zenrelin.ahaschool.util.PermissionDialogManager;
import com.zenrelin.ahaschool.util.TvPlayManager;
import com.zenrelin.ahaschool.view.adapter.TvDeviceListRecyclerViewAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearLastItemSpaceItemDecoration;
import com.zenrelin.ahaschool.view.web.WebFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TvPlayDeviceListActivity extends BaseAppActivity {
    private final static int REQUEST_LOCATION_PERMISSIONS = 66;
    public static final String ARG_VIDEO_URL = "argVideoUrl";
    public static final String ARG_ROOM_NO = "argRoomNo";
    private LinearLayout llCurrentWifiContainer;
    private LinearLayout llProgressContainer;
    private ImageView ivRefresh;
    private RecyclerView recyclerView;
    private TextView tvWifiName;
    private TextView tvNoPermissionWifiName;
    /**
     * The same list instance is handed to the adapter, so updates must change it in place (clear
     * and addAll); assigning a new list would leave the adapter showing stale rows.
     */
    private ArrayList<ClingDevice> listDataSet;
    private TvDeviceListRecyclerViewAdapter adapter;
    /**
     * Null whenever no countdown is running; releaseCountDown cancels the timer and resets the
     * field.
     */
    private CountDownTimer countDownTimer;
    /**
     * Both values come from the launching intent and are only forwarded to the feedback page;
     * either may be null if the extra was absent.
     */
    private String videoUrl;
    private String roomNo;

    @Override
    public String getPageVariable() {
        return getString(R.string.page_tv_play_device_list);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_play);
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            videoUrl = intent.getStringExtra(ARG_VIDEO_URL);
            roomNo = intent.getStringExtra(ARG_ROOM_NO);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Registration happens before initRecyclerView, so onTvDeviceChanged can be reached while
        // adapter is still null, which is why it checks for null.
        EventBusUtil.register(this);
        ivRefresh = findViewById(R.id.iv_refresh_device_list);
        // Refresh only restarts the progress window here; the click does nothing else to the
        // device list in this class.
        ivRefresh.setOnClickListener(v -> {
            startCountDown();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        llCurrentWifiContainer = findViewById(R.id.ll_current_wifi_container);
        tvWifiName = findViewById(R.id.tv_tv_play_device_list_wifi_name);
        llProgressContainer = findViewById(R.id.ll_tv_play_device_list_progress_container);
        tvNoPermissionWifiName = (TextView) findViewById(R.id.tv_no_permission_wifi_name);
        tvNoPermissionWifiName.setOnClickListener(v -> {
            // Below API 23 the click only records analytics, because the runtime location
            // permission exists only from API 23 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionDialogManager.showPermissionTipsDialog(TvPlayDeviceListActivity.this, (dialog, which) -> {
                            PermissionUtil.requestPermission(this, Manifest.permission.ACCESS_FINE_LOCATION, REQUEST_LOCATION_PERMISSIONS);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
                        },
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The extras are forwarded as received, so a null video URL or room number reaches the
        // feedback page unchanged.
        findViewById(R.id.tv_tv_play_device_list_feedback).setOnClickListener(v -> {
            //跳转反馈表单
            CommonPageExchange.goTvPlayFeedbackPage(new AhaschoolHost(this), videoUrl, roomNo);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        initRecyclerView();
        initTvPlayHelpFragment();
        // Runs last because it touches recyclerView and the other views found above; calling it
        // earlier would dereference null fields.
        setNetworkStatus();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tv_play_device_list;
    }

    @Override
    protected void onDestroy() {
        // Cancelling before teardown stops a pending onFinish from changing views of a destroyed
        // activity.
        releaseCountDown();
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTvDeviceChanged(final TvPlayDeviceChangedEvent changedEvent) {
        // Copies the manager's full current device list rather than applying a diff, so every
        // event causes a complete refresh of the rows.
        if (adapter != null) {
            listDataSet.clear();
            listDataSet.addAll(TvPlayManager.getInstance().getDevices());
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkState(NetWorkStateEvent event) {
        setNetworkStatus();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are left to the superclass call above; the screen is refreshed only
        // when PermissionUtil's check on the results returns true.
        if (requestCode == REQUEST_LOCATION_PERMISSIONS) {
            if (PermissionUtil.onRequestPermissionsResult(this, permissions, grantResults)) {
                setNetworkStatus();
            }
        }
    }

    /**
     * Example: on Wi-Fi with API 23+ and location not granted, the list and progress are shown,
     * the Wi-Fi name row is hidden and the permission prompt text is shown. Off Wi-Fi, the timer
     * is cancelled so its onFinish cannot bring the refresh icon back.
     */
    private void setNetworkStatus() {
        if (NetworkUtil.isWifiConnected(getApplication())) {
            startCountDown();
            recyclerView.setVisibility(View.VISIBLE);
            llProgressContainer.setVisibility(View.VISIBLE);
            ivRefresh.setVisibility(View.GONE);
            // Reading the Wi-Fi name needs fine location on API 23+, so without it the tappable
            // prompt replaces the Wi-Fi name row.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionUtil.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                tvNoPermissionWifiName.setVisibility(View.VISIBLE);
                llCurrentWifiContainer.setVisibility(View.GONE);
            } else {
                tvNoPermissionWifiName.setVisibility(View.GONE);
                llCurrentWifiContainer.setVisibility(View.VISIBLE);
                tvWifiName.setText(NetworkUtil.getWifiName(getApplication()));
            }
        } else {
            // Without this cancel, a running countdown would finish later and show the refresh
            // icon while there is no network.
            releaseCountDown();
            recyclerView.setVisibility(View.GONE);
            llProgressContainer.setVisibility(View.GONE);
            ivRefresh.setVisibility(View.GONE);
            tvNoPermissionWifiName.setVisibility(View.VISIBLE);
            llCurrentWifiContainer.setVisibility(View.GONE);
            tvNoPermissionWifiName.setText(getString(R.string.tv_play_device_list_no_network));
        }
    }

    /**
     * Each call restarts the full window: the old timer is cancelled first, so repeated refresh
     * taps leave only one timer able to fire onFinish.
     */
    private void startCountDown() {
        llProgressContainer.setVisibility(View.VISIBLE);
        ivRefresh.setVisibility(View.GONE);
        releaseCountDown();
        // 10000 ms total with 1000 ms ticks; onTick is empty, so only the final onFinish changes
        // the UI, 10 seconds after start.
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                ivRefresh.setVisibility(View.VISIBLE);
                llProgressContainer.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

    private void releaseCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void initRecyclerView() {
        // Takes a copy of the manager's devices, so later changes reach the screen only through
        // onTvDeviceChanged.
        listDataSet = new ArrayList<>(TvPlayManager.getInstance().getDevices());
        recyclerView = findViewById(R.id.recycler_view);
        // The spacing is given as 10 dp, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new LinearLastItemSpaceItemDecoration(CommonUtil.dip2px(this, 10)));
        adapter = new TvDeviceListRecyclerViewAdapter(listDataSet, (data, position) -> {
            // The selection is read from listDataSet by position, not from the data argument, so
            // position must be valid for the list as it currently stands.
            TvPlayManager.getInstance().setCurrentSelectedDevice(listDataSet.get(position));
            EventBus.getDefault().post(new TvPlaySelectDeviceEvent());
            finish();
        });
        recyclerView.setAdapter(adapter);
    }

    private void initTvPlayHelpFragment() {
        // The help URL comes from ConfigInfoManager and is passed to WebFragment as is.
        String tvPlayHelpUrl = ConfigInfoManager.getInstance().getTvPlayHelpUrl();
        FragmentController.addFragment(getSupportFragmentManager(), WebFragment.getInstance(tvPlayHelpUrl, false, false, true, false, false), R.id.fl_tv_play_device_list_help_container);
    }
}
