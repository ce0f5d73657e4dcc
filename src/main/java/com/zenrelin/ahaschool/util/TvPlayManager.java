/*
 * A lazily created singleton that casts video to a UPnP renderer through the Cling library.
 * Construction creates the TvPlayControl and binds ClingUpnpService. It also gives the browse
 * listener a callback that posts TvPlayDeviceChangedEvent on EventBus whenever a device is added
 * or removed. Once the service connects, it is handed to ClingManager and a device search starts.
 * Device selection is stored in ClingManager, and playback commands are forwarded to
 * TvPlayControl. playNew registers a receiver that feeds the renderer's transport states back into
 * TvPlayControl. release tears down the listener, the binding, the receiver and the Cling
 * singletons, then clears the instance.
 */
package com.zenrelin.ahaschool.util;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.eventbus.TvPlayDeviceChangedEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.third.cling.control.TvPlayControl;
import com.zenrelin.ahaschool.third.cling.entity.ClingDevice;
import com.zenrelin.ahaschool.third.cling.entity.ClingDeviceList;
import com.zenrelin.ahaschool.third.cling.entity.IDevice;
import com.zenrelin.ahaschool.third.cling.listener.BrowseRegistryListener;
import com.zenrelin.ahaschool.third.cling.listener.DeviceListChangedListener;
import com.zenrelin.ahaschool.third.cling.service.ClingUpnpService;
import com.zenrelin.ahaschool.third.cling.service.manager.ClingManager;
import com.zenrelin.ahaschool.third.cling.service.manager.DeviceManager;

import java.util.ArrayList;
import java.util.Collection;

import org.fourthline.cling.model.meta.Device;
import org.greenrobot.eventbus.EventBus;

/**
 * Tv play service manager
 */
public class TvPlayManager {

    private TvPlayControl tvPlayControl;
    /**
     * Written only by setCurrentSelectedDevice; the selection checks in this class read
     * ClingManager's selected device instead.
     */
    public ClingDevice currentSelectedDevice;
    /**
     * Holds bindService's result; unbindService unbinds only while this is true.
     */
    private boolean isBindUpnpService;
    /**
     * One listener per manager: init gives it the device-change callback, and onServiceConnected
     * adds it to the Cling registry.
     */
    private BrowseRegistryListener browseRegistryListener = new BrowseRegistryListener();
    /**
     * Null whenever no receiver is registered; registerReceivers and unregisterReceiver use this
     * to avoid registering twice or unregistering a receiver that is not there.
     */
    private BroadcastReceiver transportStateBroadcastReceiver;

    private ServiceConnection upnpServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger.info("TvPlay mUpnpServiceConnection onServiceConnected");
            // The binder is cast to ClingUpnpService.LocalBinder to reach the service object
            // directly.
            ClingUpnpService clingUpnpService = ((ClingUpnpService.LocalBinder) service).getService();
            ClingManager clingManager = ClingManager.getInstance();
            clingManager.setUpnpService(clingUpnpService);
            clingManager.setDeviceManager(new DeviceManager());
            clingManager.getRegistry().addListener(browseRegistryListener);
            // The search starts last, after the service, the device manager and the registry
            // listener are in place, so devices it finds reach the listener.
            searchDevices();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger.info("TvPlay mUpnpServiceConnection onServiceDisconnected");
            // Only the service reference is cleared; the device manager and the registry listener
            // stay as they were.
            ClingManager.getInstance().setUpnpService(null);
        }
    };

    private static TvPlayManager instance;

    /**
     * The second null check inside the lock keeps two threads from both constructing a manager.
     * Because release sets instance to null, a later call builds a new manager and binds the
     * service again.
     */
    public static TvPlayManager getInstance() {
        if (instance == null) {
            synchronized (TvPlayManager.class) {
                if (instance == null) {
                    instance = new TvPlayManager();
                }
            }
        }
        return instance;
    }

    private TvPlayManager() {
        init();
    }

    public void searchDevices() {
        ClingManager.getInstance().searchDevices();
    }

    /**
     * 获取搜索到的设备列表
     */
    public Collection<ClingDevice> getDevices() {
        Collection<ClingDevice> clingDeviceList = ClingDeviceList.getInstance().getClingDeviceList();
        if (clingDeviceList == null) {
            // Callers get an empty list instead of null, so they can iterate without a check.
            clingDeviceList = new ArrayList<>();
        }
        return clingDeviceList;
    }

    /**
     * 选中设备
     */
    public void selectDevice(ClingDevice clingDevice) {
        if (clingDevice != null) {
            // 选择设备时切换不同设备时，停掉当前进度
            boolean isChange = !clingDevice.getDevice().equals(getSelectDevice()) && (isInTvPlay() || isInTvPause());
            if (isChange) {
                stop();
                if (tvPlayControl != null) {
                    tvPlayControl.setPlayNew(true);
                }
            }
            // The selection is stored even when it is unchanged.
            ClingManager.getInstance().setSelectedDevice(clingDevice);
        }
    }

    /**
     * 是否选择了设备
     */
    public boolean isSelectDevice() {
        return ClingManager.getInstance() != null && ClingManager.getInstance().getSelectedDevice() != null;
    }

    /**
     * 获取选择的设备
     */
    public Device getSelectDevice() {
        // The value from ClingManager's selected device is cast to Cling's Device; this returns
        // null when nothing is selected.
        return isSelectDevice() ? (Device) ClingManager.getInstance().getSelectedDevice().getDevice() : null;
    }

    /**
     * 获取选择的设备名称
     */
    public String getSelectDeviceName() {
        Device device = getSelectDevice();
        return device != null ? device.getDetails().getFriendlyName() : null;
    }

    /**
     * 投屏或投新的视频
     */
    public void playNew(String playUrl, String roomId, String lessonId, MembershipInfoBean memberShipInfo, String watchPermission, String coursePreview, long seekDuration, String playUuid, int source, String sourceID) {
        if (!isSelectDevice()) {
            // With no device selected, only a toast is shown: no receiver is registered and
            // nothing is cast.
            CommonUtil.showToast(App.getInstance().getApplicationContext(), "请选择投屏设备");
            return;
        }

        if (tvPlayControl != null) {
            // The receiver is registered before playback starts, so transport broadcasts from the
            // start of playback are caught.
            registerReceivers();
            tvPlayControl.startPlayInTV(playUrl, roomId, lessonId, memberShipInfo, watchPermission, coursePreview, seekDuration, playUuid, source, sourceID);
        }
    }

    /**
     * 继续播放
     */
    public void playContinue() {
        if (tvPlayControl != null) {
            tvPlayControl.playContinue();
        }
    }

    /**
     * 切换清晰度
     */
    public void changeVideoClarity(String newPlayUrl) {
        if (tvPlayControl != null) {
            tvPlayControl.changeVideoClarity(newPlayUrl);
        }
    }

    /**
     * 关闭播放
     */
    public void stop() {
        if (tvPlayControl != null) {
            tvPlayControl.stopPlayInTV();
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        if (tvPlayControl != null) {
            tvPlayControl.pausePlayInTV();
        }
    }

    /**
     * 跳转播放进度
     */
    public void seek(final int pos) {
        if (tvPlayControl != null) {
            tvPlayControl.seek(pos);
        }
    }

    /**
     * 音量调节
     */
    public void setVolume(final int progress) {
        if (tvPlayControl != null) {
            tvPlayControl.setVolume(progress);
        }
    }

    /**
     * Passing null clears the listener, which release relies on.
     */
    public void addTVControllerListener(TvPlayControl.OnVideoTvControllerListener listener) {
        if (tvPlayControl != null) {
            tvPlayControl.setOnVideoTVControllerListener(listener);
        }
    }

    public boolean isInTv(String playUrl) {
        // True only when TvPlayControl recognises the URL through isSimpleVideo and that playback
        // is playing or paused.
        return tvPlayControl != null && tvPlayControl.isSimpleVideo(playUrl) && (isInTvPlay() || isInTvPause());
    }

    public boolean isInTvPlay() {
        return tvPlayControl != null && tvPlayControl.isPlaying();
    }

    public boolean isInTvPause() {
        return tvPlayControl != null && tvPlayControl.isPause();
    }

    public long getTvPlayPosition() {
        return tvPlayControl != null ? tvPlayControl.getCurrentTVDuration() : 0;
    }

    public long getValidPlayedDuration() {
        return tvPlayControl != null ? tvPlayControl.getValidPlayedDuration() : 0;
    }

    /**
     * Registers at most once; later calls do nothing until unregisterReceiver clears the field.
     * The action strings must match the ones the transport-state broadcasts use.
     */
    private void registerReceivers() {
        // Register BroadcastReceiver
        if (transportStateBroadcastReceiver == null) {
            transportStateBroadcastReceiver = new TransportStateBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.zane.androidupnpdemo.action.playing");
            filter.addAction("com.zane.androidupnpdemo.action.paused_playback");
            filter.addAction("com.zane.androidupnpdemo.action.stopped");
            filter.addAction("com.zane.androidupnpdemo.action.transitioning");
            App.getInstance().registerReceiver(transportStateBroadcastReceiver, filter);
        }
    }

    public void unregisterReceiver() {
        if (transportStateBroadcastReceiver == null) {
            return;
        }

        try {
            App.getInstance().unregisterReceiver(transportStateBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The field is cleared even if unregistering threw, so the next playNew registers a fresh
        // receiver.
        transportStateBroadcastReceiver = null;
    }

    public void setCurrentSelectedDevice(ClingDevice currentSelectedDevice) {
        this.currentSelectedDevice = currentSelectedDevice;
    }

    public void release() {
        // The controller listener is cleared first, so TvPlayControl stops reporting to the old
        // listener before the rest is torn down.
        addTVControllerListener(null);
        unbindService();
        unregisterReceiver();
        ClingManager.getInstance().destroy();
        if (ClingDeviceList.getInstance() != null) {
            ClingDeviceList.getInstance().destroy();
        }
        // A later getInstance builds a new manager, which binds the service again.
        instance = null;
    }

    private void init() {
        // The control is created before binding, so it already exists when onServiceConnected
        // runs.
        tvPlayControl = new TvPlayControl();
        bindService();
        browseRegistryListener.setOnDeviceListChangedListener(new DeviceListChangedListener() {
            @Override
            public void onDeviceAdded(IDevice device) {
              Logger.info("TvPlay onDeviceAdded:" + ((ClingDevice) device).getDevice().getDetails().getFriendlyName());
              // The event carries no device; subscribers are expected to read getDevices again.
              EventBus.getDefault().post(new TvPlayDeviceChangedEvent());
            }

            @Override
            public void onDeviceRemoved(IDevice device) {
              Logger.info("TvPlay onDeviceRemoved:" + ((ClingDevice) device).getDevice().getDetails().getFriendlyName());
              EventBus.getDefault().post(new TvPlayDeviceChangedEvent());
            }
        });
    }

    private void bindService() {
        // BIND_AUTO_CREATE starts the service if it is not running; a false result leaves the flag
        // false, so release will not try to unbind.
        isBindUpnpService = App.getInstance().bindService(new Intent(App.getInstance().getApplicationContext(), ClingUpnpService.class), upnpServiceConnection, Context.BIND_AUTO_CREATE);
    }

    private void unbindService() {
        if (isBindUpnpService) {
            try {
                App.getInstance().unbindService(upnpServiceConnection);
                isBindUpnpService = false;
            } catch (IllegalArgumentException e) {
                // On this exception the flag stays true.
                Logger.error("投屏unbindService", e);
            }
        }
    }

    private class TransportStateBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            TAPushTrackHelper.trackBroadcastReceiverNotification(this, context, intent);
            // Broadcasts are ignored while no device is selected.
            if (ClingManager.getInstance().getSelectedDevice() == null) {
                return;
            }
            String action = intent.getAction();
            if ("com.zane.androidupnpdemo.action.playing".equals(action)) {
                Logger.info("TvPlay BroadcastReceiver:ACTION_PLAYING");
                if (tvPlayControl != null) {
                    tvPlayControl.onPlay();
                }

            } else if ("com.zane.androidupnpdemo.action.paused_playback".equals(action)) {
                Logger.info("TvPlay BroadcastReceiver:ACTION_PAUSED_PLAYBACK");
                if (tvPlayControl != null) {
                    tvPlayControl.onPause();
                }

            } else if ("com.zane.androidupnpdemo.action.stopped".equals(action)) {
                Logger.info("TvPlay BroadcastReceiver:ACTION_STOPPED");
                // The stop is acted on only when TvPlayControl's current state is not 3. In that
                // case the receiver unregisters itself before TvPlayControl handles the stop, so
                // the next playNew registers it again.
                if (tvPlayControl != null && tvPlayControl.getCurrentState() != 3) {
                    unregisterReceiver();
                    tvPlayControl.onStop();
                }

            } else if ("com.zane.androidupnpdemo.action.transitioning".equals(action)) {
                // Transitioning is only logged; TvPlayControl is not told.
                Logger.info("TvPlay BroadcastReceiver:ACTION_TRANSITIONING");

            } else if ("com.zane.androidupnpdemo.action.position_callback".equals(action)) {
                int current = intent.getIntExtra("com.zane.androidupnpdemo.action.extra_position", 0);
                Logger.info("TvPlay BroadcastReceiver:ACTION_POSITION_CALLBACK:" + current);
            }

        }
    }
}
