/*
 * Runs a network diagnosis screen in which one background thread does each check in turn. It
 * measures download speed, resolves the video and API hosts through local DNS and HTTP DNS, pings
 * both hosts, reads TS headers from the passed video URL and looks up the user IP, posting each
 * result to MyHandler as soon as it is ready. MyHandler matches each message's what against a
 * TextView id, fills that view and marks the next view as loading, so the rows fill top to bottom
 * in send order. When a room bean was passed, every result is also reported through
 * EventAnalyticsUtil.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.DeviceBandwidthSampler;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;
import com.zenrelin.ahaschool.basic.framework.AhaschoolThread;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.HttpDNSUtil;
import com.zenrelin.ahaschool.util.PingUtil;
import com.zenrelin.ahaschool.util.VideoDiagnosisUtil;

import java.lang.ref.WeakReference;

public class NetDiagnosisActivity extends BaseAppActivity {

    /**
     * Intent extra keys read in initPageArguments; callers starting this screen must put the room
     * bean and video URL under these exact keys.
     */
    public static final String ARG_ROOM_BEAN = "argRoomBean";
    public static final String ARG_VIDEO_URL = "argVideoUrl";

    private TextView tvNetSpeed;
    private TextView tvLocalDNS;
    private TextView tvHttpDNSVideo;
    private TextView tvHttpDNSAPI;
    private TextView tvPingVideoResult;
    private TextView tvPingVideoIP;
    private TextView tvPingVideoTime;
    private TextView tvPingAPIResult;
    private TextView tvPingAPIIP;
    private TextView tvPingAPITime;
    private TextView tvTSHeaders;
    private TextView tvUserIP;

    /**
     * Created with the activity, so with the default constructor it uses the looper of the thread
     * that constructs the activity; it holds the activity only weakly, so messages that arrive
     * after the activity is collected are dropped.
     */
    private MyHandler handler = new MyHandler(this);

    /**
     * Both stay null when the intent is null or lacks the extra; a null room bean only turns off
     * the analytics report at the end of startDiagnosis.
     */
    private CourseRoomBean courseRoomBean;
    private String videoUrl;

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            courseRoomBean = (CourseRoomBean) intent.getSerializableExtra(ARG_ROOM_BEAN);
            videoUrl = intent.getStringExtra(ARG_VIDEO_URL);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        tvNetSpeed = findViewById(R.id.tv_net_diagnosis_net_speed);
        tvLocalDNS = findViewById(R.id.tv_net_diagnosis_local_dns);
        tvHttpDNSVideo = findViewById(R.id.tv_net_diagnosis_http_dns_video);
        tvHttpDNSAPI = findViewById(R.id.tv_net_diagnosis_http_dns_api);
        tvPingVideoResult = findViewById(R.id.tv_net_diagnosis_ping_video_result);
        tvPingVideoIP = findViewById(R.id.tv_net_diagnosis_ping_video_ip);
        tvPingVideoTime = findViewById(R.id.tv_net_diagnosis_ping_video_time);
        tvPingAPIResult = findViewById(R.id.tv_net_diagnosis_ping_api_result);
        tvPingAPIIP = findViewById(R.id.tv_net_diagnosis_ping_api_ip);
        tvPingAPITime = findViewById(R.id.tv_net_diagnosis_ping_api_time);
        tvTSHeaders = findViewById(R.id.tv_net_diagnosis_ts_headers);
        tvUserIP = findViewById(R.id.tv_net_diagnosis_user_ip);
    }

    @Override
    protected void initData() {
        super.initData();
        // Only the first row is set to loading here; every later row gets its loading text from
        // MyHandler when the row above it is filled.
        tvNetSpeed.setText(R.string.net_diagnosis_loading_text);
        startDiagnosis();
    }

    private void startDiagnosis() {
        // All checks run one after another on a single worker so each message is sent in the order
        // MyHandler expects.
        new AhaschoolThread(() -> {
            DeviceBandwidthSampler.getInstance().startSampling();
            try {
                // The one second pauses before and after the speed test give the bandwidth sampler
                // a window that covers the test traffic.
                Thread.sleep(1000);
                VideoDiagnosisUtil.testingNetSpeed();
                Thread.sleep(1000);
            } catch (Exception e) {

            }
            // Reached even when the sleep or speed test throws, because the exception is swallowed
            // above, so sampling is always stopped and a speed is still read.
            DeviceBandwidthSampler.getInstance().stopSampling();
            double downloadSpeed = ConnectionClassManager.getInstance().getDownloadKBitsPerSecond();
            // The double is joined as is, so a reading of 512.0 shows as "512.0kb/s".
            String netSpeedResult = downloadSpeed + "kb/s";
            // The view id doubles as the message what, which is how MyHandler knows which row the
            // text belongs to.
            handler.sendMessage(handler.obtainMessage(tvNetSpeed.getId(), netSpeedResult));

            String localDNSResult = HttpDNSUtil.getLocalDNS();
            handler.sendMessage(handler.obtainMessage(tvLocalDNS.getId(), localDNSResult));
            String httpDNSVideoResult = HttpDNSUtil.getIPByHost(getApplicationContext(), "video.diagnosis.example");
            handler.sendMessage(handler.obtainMessage(tvHttpDNSVideo.getId(), httpDNSVideoResult));
            String httpDNSAPIResult = HttpDNSUtil.getIPByHost(getApplicationContext(), "api.diagnosis.example");
            handler.sendMessage(handler.obtainMessage(tvHttpDNSAPI.getId(), httpDNSAPIResult));

            // Index 0 is the ping result, 1 the IP and 2 the time; each goes to the row with that
            // role.
            String[] pingVideoResult = PingUtil.getPingResultForEvent("video.diagnosis.example");
            handler.sendMessage(handler.obtainMessage(tvPingVideoResult.getId(), pingVideoResult[0]));
            handler.sendMessage(handler.obtainMessage(tvPingVideoIP.getId(), pingVideoResult[1]));
            handler.sendMessage(handler.obtainMessage(tvPingVideoTime.getId(), pingVideoResult[2]));
            String[] pingAPIResult = PingUtil.getPingResultForEvent("api.diagnosis.example");
            handler.sendMessage(handler.obtainMessage(tvPingAPIResult.getId(), pingAPIResult[0]));
            handler.sendMessage(handler.obtainMessage(tvPingAPIIP.getId(), pingAPIResult[1]));
            handler.sendMessage(handler.obtainMessage(tvPingAPITime.getId(), pingAPIResult[2]));
            String tsHeadersResult = VideoDiagnosisUtil.parseTSHeaders(videoUrl);
            handler.sendMessage(handler.obtainMessage(tvTSHeaders.getId(), tsHeadersResult));
            String userIP = VideoDiagnosisUtil.getUserIP();
            handler.sendMessage(handler.obtainMessage(tvUserIP.getId(), userIP));

            // Note that the API ping values are passed before the video ping values in this call.
            if (courseRoomBean != null) {
                EventAnalyticsUtil.onEventNetDiagnosis(courseRoomBean, videoUrl, downloadSpeed,
                        localDNSResult, httpDNSVideoResult, httpDNSAPIResult,
                        pingAPIResult[0], pingAPIResult[1], pingAPIResult[2],
                        pingVideoResult[0], pingVideoResult[1], pingVideoResult[2],
                        tsHeadersResult, userIP);
            }
        }).start();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_net_diagnosis;
    }

    static class MyHandler extends Handler {
        WeakReference<NetDiagnosisActivity> activityWeakReference;

        /**
         * Only a weak reference is kept, so a pending message does not keep a finished activity
         * from being collected.
         */
        MyHandler(final NetDiagnosisActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Drops the message once the activity has been collected.
            if (activityWeakReference == null || activityWeakReference.get() == null) {
                return;
            }
            NetDiagnosisActivity activity = activityWeakReference.get();
            String result = (String) msg.obj;

            // Every branch writes the result into its own view and sets the following row to
            // loading; a what that matches no view is ignored.
            if (msg.what == activity.tvNetSpeed.getId()) {
                activity.tvNetSpeed.setText(result);
                activity.tvLocalDNS.setText(R.string.net_diagnosis_loading_text);
            } else if (msg.what == activity.tvLocalDNS.getId()) {
                activity.tvLocalDNS.setText(result);
                activity.tvHttpDNSVideo.setText(R.string.net_diagnosis_loading_text);
            } else if (msg.what == activity.tvHttpDNSVideo.getId()) {
                activity.tvHttpDNSVideo.setText(result);
                activity.tvHttpDNSAPI.setText(R.string.net_diagnosis_loading_text);
            } else if (msg.what == activity.tvHttpDNSAPI.getId()) {
                activity.tvHttpDNSAPI.setText(result);
                activity.tvPingVideoResult.setText(R.string.net_diagnosis_loading_text);
            } else if (msg.what == activity.tvPingVideoResult.getId()) {
                activity.tvPingVideoResult.setText(result);
                activity.tvPingVideoIP.setText(R.string.net_diagnosis_loading_text);
            } else if (msg.what == activity.tvPingVideoIP.getId()) {
                activity.tvPingVideoIP.setText(result);
                activity.tvPingVideoTime.setText(R.string.net_diagnosis_loading_text);
            } else if (msg.what == activity.tvPingVideoTime.getId()) {
                activity.tvPingVideoTime.setText(result);
                activity.tvPingAPIResult.setText(R.string.net_diagnosis_loading_text);
            } else if (msg.what == activity.tvPingAPIResult.getId()) {
                activity.tvPingAPIResult.setText(result);
                activity.tvPingAPIIP.setText(R.string.net_diagnosis_loading_text);
            } else if (msg.what == activity.tvPingAPIIP.getId()) {
                activity.tvPingAPIIP.setText(result);
                activity.tvPingAPITime.setText(R.string.net_diagnosis_loading_text);
            } else if (msg.what == activity.tvPingAPITime.getId()) {
                activity.tvPingAPITime.setText(result);
                activity.tvTSHeaders.setText(R.string.net_diagnosis_loading_text);
            } else if (msg.what == activity.tvTSHeaders.getId()) {
                activity.tvTSHeaders.setText(result);
                activity.tvUserIP.setText(R.string.net_diagnosis_loading_text);
            } else if (msg.what == activity.tvUserIP.getId()) {
                // The user IP is the last result sent, so the success toast appears only after
                // every row has been filled; the application context is used so the toast does not
                // depend on the activity.
                activity.tvUserIP.setText(result);
                CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.net_diagnosis_success_text);
            }
        }

    }

}
