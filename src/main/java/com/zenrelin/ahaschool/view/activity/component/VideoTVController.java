/*
 * Lets the user pick a TV from a dialog, casts videoUrl to it through the HpplayLinkControl
 * singleton, and relays connection and playback states to one optional
 * OnVideoTVControllerListener. searchTVDevices shows the device dialog. The dialog's onPrepared
 * and onReload callbacks start discovery, and the first discovery result stops discovery and is
 * handed back to the dialog on the UI thread. Choosing a device calls startVideoOnTV, which
 * registers the connection callback, starts playback and subscribes to device state reports.
 * setVideoUrl must be called before a device is chosen, because startVideoOnTV reads videoUrl when
 * it runs.
 */
package com.zenrelin.ahaschool.view.activity.component;

import android.text.TextUtils;

import com.hpplay.bean.CastDeviceInfo;
import com.hpplay.bean.MediaStateInfo;
import com.hpplay.callback.CastDeviceCallback;
import com.hpplay.callback.CastDeviceServiceCallback;
import com.hpplay.callback.ConnectStateCallback;
import com.hpplay.callback.ExecuteResultCallBack;
import com.hpplay.link.HpplayLinkControl;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.base.Environment;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.util.LogUtil;
import com.zenrelin.ahaschool.util.NetworkUtil;
import com.zenrelin.ahaschool.view.fragment.DialogVideoTVListFragment;

import java.util.List;

public class VideoTVController implements DialogVideoTVListFragment.OnVideoTVListListener{

    private BaseActivity activity;
    /**
     * Read only inside startVideoOnTV, so a later setVideoUrl affects only the next cast.
     */
    private String videoUrl;
    private DialogVideoTVListFragment dialogVideoTVListFragment;
    private HpplayLinkControl hpplayLinkControl;
    /**
     * Set only through onClickDevice, not when startVideoOnTV is called directly.
     */
    private CastDeviceInfo currentCastDeviceInfo;
    private OnVideoTVControllerListener onVideoTVControllerListener;

    /**
     * Duration from the latest state report, multiplied by 1000; seekTo divides by 1000 again, so
     * castSeek gets the same unit that getDuration reports.
     */
    private long videoDuration;

    public VideoTVController(BaseActivity activity) {
        this.activity = activity;
        initHpplayLinkControl();
    }

    public void setVideoUrl(String videoUrl){
        this.videoUrl = videoUrl;
    }

    private void initHpplayLinkControl() {
        hpplayLinkControl = HpplayLinkControl.getInstance();
        // Library debug output is on in every non-production environment.
        hpplayLinkControl.setDebug(!Environment.isProduct());
        // Uses the application context, so the library does not hold on to this activity.
        hpplayLinkControl.initHpplayLink(activity.getApplicationContext(), activity.getString(R.string.lebo_app_key));
    }

    public void searchTVDevices() {
        // Registering this controller as the listener lets the dialog's lifecycle start and stop
        // discovery.
        dialogVideoTVListFragment = DialogVideoTVListFragment.getInstance();
        dialogVideoTVListFragment.setOnVideoTVListListener(this);
        FragmentController.showDialogFragment(activity.getSupportFragmentManager(), dialogVideoTVListFragment);
    }

    private void startSearch() {
        // With no network, discovery is skipped and the dialog gets a null list to show its empty
        // or finished state.
        if (!NetworkUtil.isNetworkAvailable(activity.getApplicationContext())) {
            dialogVideoTVListFragment.stopSearchingView(null);
            return;
        }
        dialogVideoTVListFragment.showSearchingView();
        hpplayLinkControl.castServiceDiscovery(activity, new CastDeviceServiceCallback() {
            @Override
            public void onNoneCastDeviceService() {
                // The result may arrive after the dialog is dismissed; the visibility check stops
                // it touching a hidden fragment. Discovery stops on the first report, so the list
                // is not updated again.
                if(activity != null
                        && dialogVideoTVListFragment != null
                        && dialogVideoTVListFragment.isVisible()){
                    hpplayLinkControl.castServiceStopDiscovery();
                    // Posting to the UI thread keeps the fragment view update on the main thread,
                    // whichever thread delivers the callback.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialogVideoTVListFragment.stopSearchingView(null);
                        }
                    });
                }
            }

            @Override
            public void onCastDeviceServiceAvailable(final List<CastDeviceInfo> list) {
                if(activity != null
                        && dialogVideoTVListFragment != null
                        && dialogVideoTVListFragment.isVisible()){
                    hpplayLinkControl.castServiceStopDiscovery();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialogVideoTVListFragment.stopSearchingView(list);
                        }
                    });
                }
            }
        });
    }

    private void stopSearch(){
        // Guarded because the dialog's onDestroy can call this at any time.
        if(hpplayLinkControl != null){
            hpplayLinkControl.castServiceStopDiscovery();
        }
    }

    private void connectToDevice(CastDeviceInfo connectDeviceInfo) {
        currentCastDeviceInfo = connectDeviceInfo;
        startVideoOnTV(connectDeviceInfo);
    }

    /**
     * Public, so callers can recast to a known device, for example getCurrentCastDeviceInfo; doing
     * so does not update currentCastDeviceInfo. Returns silently when there is no device.
     */
    public void startVideoOnTV(final CastDeviceInfo connectDeviceInfo){
        if(hpplayLinkControl == null
                || connectDeviceInfo == null){
            return;
        }
        // Fired before the connect request so the UI can show progress at once.
        if(onVideoTVControllerListener != null){
            onVideoTVControllerListener.onConnecting();
        }
        //开始连接投放设备
        hpplayLinkControl.castConnectDevice(connectDeviceInfo, new ConnectStateCallback() {
            @Override
            public void onConnectError() {
                LogUtil.log("VideoTVController::onConnectError");
                if(onVideoTVControllerListener != null){
                    onVideoTVControllerListener.onConnectError();
                }
            }

            @Override
            public void onConnected() {
                LogUtil.log("VideoTVController::onConnected");
                if(onVideoTVControllerListener != null){
                    onVideoTVControllerListener.onConnected(connectDeviceInfo);
                }
            }

            @Override
            public void onConnectionBusy() {
                LogUtil.log("VideoTVController::onConnectionBusy");
                if(onVideoTVControllerListener != null){
                    onVideoTVControllerListener.onConnectionBusy();
                }
            }

            @Override
            public void onDisConnect() {
                LogUtil.log("VideoTVController::onDisConnect");
                if(onVideoTVControllerListener != null){
                    onVideoTVControllerListener.onDisConnect();
                }
            }
        });

        //调用视频播放API
        hpplayLinkControl.castStartMediaPlay(new ExecuteResultCallBack() {
            @Override
            public void onResultDate(Object result, int state) {
                // A true result is reported as onConnected, so the listener may receive
                // onConnected from both this callback and the connect callback. A false result is
                // reported as onConnectError.
                boolean flag = (Boolean) result;
                if(flag){
                    if(onVideoTVControllerListener != null){
                        onVideoTVControllerListener.onConnected(connectDeviceInfo);
                    }
                }else{
                    if(onVideoTVControllerListener != null){
                        onVideoTVControllerListener.onConnectError();
                    }
                }
            }
        }, 0, videoUrl, 4);

        //接收电视设备返回的播放状态
        hpplayLinkControl.castDeviceCallback(new CastDeviceCallback() {
            @Override
            public void onDeviceCallback(Object data) {
                if (data != null) {
                    MediaStateInfo info = (MediaStateInfo) data;
                    // Refreshed on every non-null report, not only on playing reports, so seekTo
                    // always uses the latest duration.
                    videoDuration = info.getDuration() * 1000;
                    String state = info.getState();
                    LogUtil.log(state + "-");
                    // playing and loading both map to onPlaying and paused maps to onPause. Any
                    // state not named here is ignored.
                    if (TextUtils.equals(state, "playing")
                            || TextUtils.equals(state, "loading")
                            || TextUtils.equals(state, "paused")) {
                        if (TextUtils.equals(state, "paused")) {
                            if(onVideoTVControllerListener != null){
                                onVideoTVControllerListener.onPause();
                            }
                        } else {
                            if (onVideoTVControllerListener != null) {
                                onVideoTVControllerListener.onPlaying(info);
                            }
                        }
                    } else if (TextUtils.equals(state, "error")) {
                        // An error report tears down the session; the listener hears about it only
                        // through disconnectToDevice's onDisConnect.
                        disconnectToDevice();
                    } else if (TextUtils.equals(state, "stoped")) {
                        // For "stoped" the listener gets onDisConnect from disconnectToDevice
                        // first and then onStop.
                        disconnectToDevice();
                        if (onVideoTVControllerListener != null) {
                            onVideoTVControllerListener.onStop();
                        }
                    }
                }
            }
        });
    }

    public void resumePlay() {
        if(hpplayLinkControl != null){
            // Third argument true resumes playback; pausePlay passes false.
            hpplayLinkControl.castPlayControl(null, 0, true);
        }
    }

    public void pausePlay() {
        if(hpplayLinkControl != null){
            hpplayLinkControl.castPlayControl(null, 0, false);
        }
    }

    public void disconnectToDevice(){
        if(hpplayLinkControl != null){
            // The listener is told before playback is stopped and the device is disconnected.
            if(null != onVideoTVControllerListener){
                onVideoTVControllerListener.onDisConnect();
            }
            hpplayLinkControl.stopPlay(null, 0);
            hpplayLinkControl.castDisconnectDevice();
        }
    }

    public void seekTo(int proportion) {
        if(hpplayLinkControl != null){
            // proportion is a percentage of the duration. For example, 25 with videoDuration
            // 200000 gives 50000, so castSeek receives 50. A result of zero or below becomes 0.
            long position = proportion * videoDuration / 100;
            hpplayLinkControl.castSeek(null, 0, position > 0 ? (int)(position / 1000) : 0);
        }
    }

    public CastDeviceInfo getCurrentCastDeviceInfo(){
        return currentCastDeviceInfo;
    }

    @Override
    public void onPrepared() {
        startSearch();
    }

    @Override
    public void onDestroy() {
        stopSearch();
    }

    @Override
    public void onReload() {
        startSearch();
    }

    @Override
    public void onClickDevice(CastDeviceInfo item) {
        // A null item is ignored, so currentCastDeviceInfo keeps the previous device.
        if(null != item){
            connectToDevice(item);
        }
    }

    public void setOnVideoTVControllerListener(OnVideoTVControllerListener onVideoTVControllerListener) {
        this.onVideoTVControllerListener = onVideoTVControllerListener;
    }

    /**
     * Every method is called from cast callbacks; the state-report methods are not posted to the
     * UI thread, so implementations must handle threading themselves.
     */
    public interface OnVideoTVControllerListener{
        void onConnecting();

        void onConnected(CastDeviceInfo castDeviceInfo);

        void onDisConnect();

        void onPlaying(MediaStateInfo mediaStateInfo);

        void onPause();

        void onConnectionBusy();

        void onConnectError();

        void onStop();
    }

}
