/*
 * Casts a video to a UPnP renderer on the local network through Cling and reports playback back to
 * the screen. The constructor binds ClingUpnpService and registers a transport-state receiver;
 * once the service connects, the shared ClingManager is wired up and searches, and the registry
 * listener feeds device arrivals and removals into the dialog that searchTVDevices shows. Picking
 * a device selects it and starts playback; ClingPlayControl's state, which this class sets to 1
 * after play, 2 after pause and 3 after stop, decides between a fresh start and a resume, and a
 * one-second timer polls the position while playing. Results go to OnVideoTVControllerListener,
 * and release undoes the binding, the receiver and the shared singletons.
 */
package com.zenrelin.ahaschool.view.component;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.third.cling.control.ClingPlayControl;
import com.zenrelin.ahaschool.third.cling.control.callback.ControlCallback;
import com.zenrelin.ahaschool.third.cling.control.callback.ControlReceiveCallback;
import com.zenrelin.ahaschool.third.cling.entity.ClingDevice;
import com.zenrelin.ahaschool.third.cling.entity.ClingDeviceList;
import com.zenrelin.ahaschool.third.cling.entity.IDevice;
import com.zenrelin.ahaschool.third.cling.entity.IResponse;
import com.zenrelin.ahaschool.third.cling.listener.BrowseRegistryListener;
import com.zenrelin.ahaschool.third.cling.listener.DeviceListChangedListener;
import com.zenrelin.ahaschool.third.cling.service.ClingUpnpService;
import com.zenrelin.ahaschool.third.cling.service.manager.ClingManager;
import com.zenrelin.ahaschool.third.cling.service.manager.DeviceManager;
import com.zenrelin.ahaschool.util.LogUtil;
import com.zenrelin.ahaschool.view.fragment.DialogTVDeviceListFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Timer;
import java.util.TimerTask;

import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.support.model.PositionInfo;

public class TVDeviceController implements DialogTVDeviceListFragment.OnTVDeviceListListener, DeviceListChangedListener, ControlReceiveCallback {
    /**
     * Registered on the Cling registry in onServiceConnected; it calls back onDeviceAdded and
     * onDeviceRemoved here.
     */
    private BrowseRegistryListener browseRegistryListener = new BrowseRegistryListener();
    /**
     * Holds the playback state (1, 2 or 3 as set below) that startPlayInTV, the position timer and
     * isPlaying all read.
     */
    private ClingPlayControl clingPlayControl = new ClingPlayControl();
    private BaseActivity activity;
    /**
     * Non-null only while the device list dialog exists; onDeviceListViewDestroy clears it so
     * device events stop reaching a dead dialog.
     */
    private DialogTVDeviceListFragment dialogTVDeviceListFragment;
    private Timer positionTimer;
    /**
     * Set by a reconnecting start so that the next stopped broadcast is swallowed once instead of
     * tearing the session down.
     */
    private boolean isReconnecting;
    /**
     * Last reported playback position in milliseconds, updated by receive and used by the
     * completion test in stopPlayInTV.
     */
    private long currentDuration;
    private long videoDuration;
    private String videoUrl;
    private OnVideoTVControllerListener onVideoTVControllerListener;
    private BroadcastReceiver transportStateBroadcastReceiver;

    public TVDeviceController(BaseActivity activity) {
        this.activity = activity;
        // Binding and registering happen in the constructor, so every instance needs a matching
        // release call to unbind and unregister.
        bindService();
        registerReceivers();
        // Set after binding, but before any device can be reported: the listener only joins the
        // registry in onServiceConnected, which runs later.
        browseRegistryListener.setOnDeviceListChangedListener(this);
    }

    /**
     * 绑定Cling服务
     */
    private void bindService() {
        // Binds through the application context's component but on the activity, so the binding
        // lasts until release unbinds it from the same activity.
        Intent upnpServiceIntent = new Intent(activity.getApplicationContext(), ClingUpnpService.class);
        activity.bindService(upnpServiceIntent, upnpServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 注册广播接受者
     */
    private void registerReceivers() {
        // Register play status broadcast
        transportStateBroadcastReceiver = new TransportStateBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Only these four actions are delivered; the receiver below acts on the stopped one alone.
        intentFilter.addAction("com.zane.androidupnpdemo.action.playing");
        intentFilter.addAction("com.zane.androidupnpdemo.action.paused_playback");
        intentFilter.addAction("com.zane.androidupnpdemo.action.stopped");
        intentFilter.addAction("com.zane.androidupnpdemo.action.transitioning");
        activity.registerReceiver(transportStateBroadcastReceiver, intentFilter);
    }

    /**
     * 设备列表有新设备添加
     */
    @Override
    public void onDeviceAdded(IDevice device) {
        // Registry callbacks may arrive off the UI thread, so the dialog is only touched inside
        // runOnUiThread.
        final ClingDevice clingDevice = (ClingDevice) device;
        if (clingDevice != null && activity != null) {
            LogUtil.log("onDeviceAdded:" + clingDevice.getDevice().getDetails().getFriendlyName());
            // With no dialog open, an added device is only logged; searchTVDevices later rebuilds
            // the list from ClingManager.
            if (dialogTVDeviceListFragment != null)
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again on the UI thread because the dialog may be destroyed
                        // between posting and running.
                        if (dialogTVDeviceListFragment != null)
                            dialogTVDeviceListFragment.addDevice(clingDevice);
                    }
                });
        }
    }

    /**
     * 设备列表有设备移除
     */
    @Override
    public void onDeviceRemoved(IDevice device) {
        final ClingDevice clingDevice = (ClingDevice) device;
        // Same threading and double null check as onDeviceAdded.
        if (clingDevice != null && activity != null && dialogTVDeviceListFragment != null) {
            LogUtil.log("onDeviceRemoved:" + clingDevice.getDevice().getDetails().getFriendlyName());
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (dialogTVDeviceListFragment != null)
                        dialogTVDeviceListFragment.removeDevice(clingDevice);
                }
            });
        }
    }

    /**
     * 设置视频地址
     */
    public void setVideoUrl(String url, long duration) {
        // Must be called before starting playback; playNew sends videoUrl and seek and the
        // completion test scale by videoDuration.
        videoUrl = url;
        videoDuration = duration;
    }

    /**
     * 搜索可连接当前局域网的投屏设备
     */
    public void searchTVDevices() {
        // Takes a snapshot of renderers already known; devices found afterwards arrive through
        // onDeviceAdded while the dialog is open.
        Collection<ClingDevice> clingDevices = ClingManager.getInstance().getDmrDevices();
        // 设置设备列表
        ClingDeviceList.getInstance().setClingDeviceList(clingDevices);
        // A null collection becomes an empty list, so the dialog always opens and can fill in as
        // devices appear.
        if (clingDevices != null)
            dialogTVDeviceListFragment = DialogTVDeviceListFragment.getInstance(new ArrayList<>(clingDevices));
        else
            dialogTVDeviceListFragment = DialogTVDeviceListFragment.getInstance(new ArrayList<ClingDevice>());
        dialogTVDeviceListFragment.setOnTVDeviceListListener(this);
        FragmentController.showDialogFragment(activity.getSupportFragmentManager(), dialogTVDeviceListFragment);
    }

    @Override
    public void onDeviceListViewDestroy() {
        dialogTVDeviceListFragment = null;
    }

    /**
     * 释放相关资源
     */
    public void release() {
        // The activity guard covers only the unbind and unregister; the timer and the ClingManager
        // and ClingDeviceList singletons are torn down regardless.
        if (activity != null) {
            activity.unbindService(upnpServiceConnection);
            activity.unregisterReceiver(transportStateBroadcastReceiver);
        }
        releasePositionTimer();
        ClingManager.getInstance().destroy();
        ClingDeviceList.getInstance().destroy();
    }

    private ServiceConnection upnpServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            LogUtil.log("mUpnpServiceConnection onServiceConnected");
            // Assumes the binder is the service's LocalBinder, which holds only for the in-process
            // ClingUpnpService bound above.
            ClingUpnpService.LocalBinder binder = (ClingUpnpService.LocalBinder) service;
            ClingUpnpService beyondUpnpService = binder.getService();

            ClingManager clingUpnpServiceManager = ClingManager.getInstance();
            clingUpnpServiceManager.setUpnpService(beyondUpnpService);
            // A fresh DeviceManager is installed on every connect, before the listener is added
            // and the search starts.
            clingUpnpServiceManager.setDeviceManager(new DeviceManager());

            clingUpnpServiceManager.getRegistry().addListener(browseRegistryListener);
            //Search on service created.
            ClingManager.getInstance().searchDevices();
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            LogUtil.log("mUpnpServiceConnection onServiceDisconnected");
            // Clears only the service reference; the registry listener and selected device stay as
            // they were.
            ClingManager.getInstance().setUpnpService(null);
        }
    };

    /**
     * 视频连接某个设备之后开始播放
     */
    @Override
    public void onClickDevice(ClingDevice device) {
        if (device == null) {
            return;
        }
        // The selection must be stored first, since playNew's success reads it back for
        // onConnected and the receiver ignores broadcasts while it is null.
        ClingManager.getInstance().setSelectedDevice(device);
        //投屏播放
        startPlayInTV();
    }

    public void startPlayInTV() {
        startPlayInTV(false);
    }

    /**
     * @param isReconnection 判断视频是否停止之后重新连接
     */
    public void startPlayInTV(boolean isReconnection) {
        LogUtil.log("startPlayInTV");
        // A reconnection always loads the URL anew; otherwise state 3, set after a successful
        // stop, means a new load, and any other state resumes with play.
        if (isReconnection) {
            isReconnecting = true;
            playNew();
        } else if (clingPlayControl.getCurrentState() == 3) {
            playNew();
        } else {
            playContinue();
        }
    }

    private void playNew() {
        if (clingPlayControl != null)
            clingPlayControl.playNew(videoUrl, new ControlCallback() {
                @Override
                public void success(IResponse response) {
                    LogUtil.log("playNew success");
                    ClingManager.getInstance().registerAVTransport(activity);
                    ClingManager.getInstance().registerRenderingControl(activity);
                    if (onVideoTVControllerListener != null)
                        onVideoTVControllerListener.onConnected((ClingDevice) ClingManager.getInstance().getSelectedDevice());
                    onPlaySuccess();
                }

                @Override
                public void fail(IResponse response) {
                    LogUtil.log("playNew fail:");
                    // A failed load reports a connection error; a failed resume in playContinue is
                    // only logged.
                    if (onVideoTVControllerListener != null)
                        onVideoTVControllerListener.onConnectError();
                }
            });
    }

    private void playContinue() {
        if (clingPlayControl != null)
            clingPlayControl.play(new ControlCallback() {
                @Override
                public void success(IResponse response) {
                    LogUtil.log("play success");
                    onPlaySuccess();
                }

                @Override
                public void fail(IResponse response) {
                    LogUtil.log("play fail:");
                }
            });
    }

    private void onPlaySuccess() {
        // Marks the state as playing before starting the timer, whose task polls only in state 1.
        if (clingPlayControl != null)
            clingPlayControl.setCurrentState(1);
        if (onVideoTVControllerListener != null) {
            onVideoTVControllerListener.onPlay();
        }
        startPositionTimer();
    }

    private void startPositionTimer() {
        // The null check keeps a single timer; releasePositionTimer nulls it so the next
        // successful play creates a new one, since a cancelled Timer cannot be rescheduled.
        if (positionTimer == null) {
            positionTimer = new Timer();
            positionTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread every 1000 ms starting at once; while paused or
                    // stopped the timer keeps ticking but sends no query.
                    if (clingPlayControl != null && clingPlayControl.getCurrentState() == 1)
                        clingPlayControl.getPositionInfo(TVDeviceController.this);
                }
            }, 0, 1000);

        }
    }

    /**
     * Position queries report through receive; these two callbacks do nothing, so a failed query
     * is simply skipped until the next tick.
     */
    @Override
    public void success(IResponse response) {

    }

    @Override
    public void fail(IResponse response) {

    }

    @Override
    public void receive(IResponse response) {
        PositionInfo positionInfo = (PositionInfo) response.getResponse();
        if (positionInfo != null) {
            // fromTimeString turns the renderer's relative time "H:MM:SS" into seconds, so
            // "0:01:30" gives 90 and is stored as 90000 ms.
            currentDuration = ModelUtil.fromTimeString(positionInfo.getRelTime()) * 1000;
            if (onVideoTVControllerListener != null)
                onVideoTVControllerListener.onPosition(ModelUtil.fromTimeString(positionInfo.getRelTime()) * 1000);
        }
    }

    private void releasePositionTimer() {
        if (positionTimer != null) {
            // Cancelling stops future ticks; a query already sent may still call receive
            // afterwards.
            positionTimer.cancel();
            positionTimer = null;
        }
    }

    public void pausePlayInTV() {
        if (clingPlayControl != null) {
            LogUtil.log("pausePlayInTV");
            clingPlayControl.pause(new ControlCallback() {
                @Override
                public void success(IResponse response) {
                    LogUtil.log("pause success");
                    // State 2 makes the timer stop polling and leads the next startPlayInTV to
                    // resume rather than reload.
                    clingPlayControl.setCurrentState(2);
                    if (onVideoTVControllerListener != null) {
                        onVideoTVControllerListener.onPause();
                    }
                }

                @Override
                public void fail(IResponse response) {
                    LogUtil.log("pause fail:");
                }
            });
        }
    }

    /**
     * 停止视频
     */
    public void stopPlayInTV() {
        if (clingPlayControl != null) {
            LogUtil.log("stopPlayInTV");
            clingPlayControl.stop(new ControlCallback() {
                @Override
                public void success(IResponse response) {
                    LogUtil.log("stop success");
                    // State 3 makes the next ordinary startPlayInTV call playNew rather than play.
                    clingPlayControl.setCurrentState(3);
                    if (onVideoTVControllerListener != null) {
                        onVideoTVControllerListener.onDisConnect();
                        LogUtil.log("是否完成：" + currentDuration + "-" + videoDuration);
                        // Playback counts as complete within five seconds of the end: with
                        // videoDuration 600000, a position of 596000 gives true and 594000 gives
                        // false.
                        onVideoTVControllerListener.onStop(currentDuration >= videoDuration - 5000);
                    }
                    releasePositionTimer();
                    // Clears the selection so the transport receiver ignores further broadcasts
                    // until a device is picked again.
                    ClingManager.getInstance().cleanSelectedDevice();
                    ClingManager.getInstance().setSelectedDevice(null);
                }

                @Override
                public void fail(IResponse response) {
                    LogUtil.log("stop fail:");
                }
            });
        }
    }

    public void seek(int position) {
        if (clingPlayControl != null) {
            // The argument is a percentage of the video: 25 with videoDuration 600000 gives
            // 150000, the same millisecond scale as currentDuration.
            position = (int) (position / 100.0f * videoDuration);
            LogUtil.log("seek:" + position);
            clingPlayControl.seek(position, new ControlCallback() {
                @Override
                public void success(IResponse response) {
                    LogUtil.log("seek success");
                    if (onVideoTVControllerListener != null) {
                        // Completion is reported on both success and failure, so the listener
                        // leaves its seeking state either way.
                        onVideoTVControllerListener.onSeekComplete();
                    }
                }

                @Override
                public void fail(IResponse response) {
                    LogUtil.log("seek fail");
                    if (onVideoTVControllerListener != null) {
                        onVideoTVControllerListener.onSeekComplete();
                    }
                }
            });
        }
    }

    public void setOnVideoTVControllerListener(OnVideoTVControllerListener onVideoTVControllerListener) {
        this.onVideoTVControllerListener = onVideoTVControllerListener;
    }

    private class TransportStateBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            // Broadcasts for a session that has been stopped or never started are ignored.
            if (ClingManager.getInstance().getSelectedDevice() == null) {
                return;
            }

            String action = intent.getAction();
            if ("com.zane.androidupnpdemo.action.playing".equals(action)) {
                LogUtil.log("BroadcastReceiver:ACTION_PLAYING");
                return;
            }
            if ("com.zane.androidupnpdemo.action.paused_playback".equals(action)) {
                LogUtil.log("BroadcastReceiver:ACTION_PAUSED_PLAYBACK");
                return;
            }
            if ("com.zane.androidupnpdemo.action.stopped".equals(action)) {
                // The flag absorbs exactly one stopped broadcast after a reconnecting start; any
                // later stop, such as the renderer finishing the video, runs stopPlayInTV.
                if (isReconnecting) {
                    isReconnecting = false;
                } else {
                    LogUtil.log("BroadcastReceiver:ACTION_STOPPED");
                    stopPlayInTV();
                }
                return;
            }
            if ("com.zane.androidupnpdemo.action.transitioning".equals(action)) {
                LogUtil.log("BroadcastReceiver:ACTION_TRANSITIONING");
                return;
            }
            if ("com.zane.androidupnpdemo.action.position_callback".equals(action)) {
                LogUtil.log("BroadcastReceiver:ACTION_POSITION_CALLBACK:" + intent.getIntExtra("com.zane.androidupnpdemo.action.extra_position", 0));
            }
        }
    }

    public interface OnVideoTVControllerListener {
        void onConnected(ClingDevice connectedDevice);

        void onPlay();

        void onPosition(long position);

        void onSeekComplete();

        void onPause();

        /**
         * isComplete is true when the last polled position was within five seconds of
         * videoDuration at the moment of stopping.
         */
        void onStop(boolean isComplete);

        void onConnectError();

        void onDisConnect();
    }

    public boolean isPlaying() {
        // Reads only the locally tracked state, 1 after a successful play, not the renderer's own
        // status.
        return clingPlayControl != null && clingPlayControl.getCurrentState() == 1;
    }
}
