/*
 * Hosts a web page and links it to a speech evaluation engine. initView reads the "mt" query
 * parameter. With no value it loads the URL as given. With a value it fetches module metadata if
 * none is held yet. It then loads a cached local copy or downloads one, and the download is
 * watched by an observer. Loading ends in initSuperView, which builds the parent web view. The
 * page sends JSON commands to postEvaluationEvent. Engine callbacks and playback events go back
 * through the page's onEvaluationEvent function. A loading overlay covers the page until
 * onWebViewShow runs.
 */
package com.zenrelin.ahaschool.view.web;

import android.Manifest;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.constraint.CoreProvideTypeEnum;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.Environment;
import com.zenrelin.ahaschool.basic.business.account.bean.CocosModuleBean;
import com.zenrelin.ahaschool.basic.business.account.bean.CocosModuleCacheBean;
import com.zenrelin.ahaschool.basic.framework.AhaschoolThread;
import com.zenrelin.ahaschool.basic.listener.OnUploadFileListener;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.PermissionUtil;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.basic.view.common.processor.ViewModelProcessor;
import com.zenrelin.ahaschool.db.CocosModuleDownloadDataManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CocosModuleDownloader;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.FileUploadManager;
import com.zenrelin.ahaschool.util.FileUtil;
import com.zenrelin.ahaschool.util.PermissionDialogManager;
import com.zenrelin.ahaschool.view.component.processor.CocosLoadingProcessor;
import com.zenrelin.ahaschool.view.viewmodel.CocosModuleOfflineViewModel;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioPlayerManager;
import com.xs.BaseSingEngine;
import com.xs.SingEngine;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EvaluationWebFragment extends WebFragment implements BaseSingEngine.OnRealTimeResultListener, BaseSingEngine.AudioErrorCallback, BaseSingEngine.EvalReturnTokenIdCallback, AudioManager.OnAudioFocusChangeListener {

    /**
     * Set by initSuperView and reported to analytics in onWebViewShow as 1 or 0.
     */
    private boolean isLocalWeb;// 是否为本地网页
    /**
     * Stays -1 when the metadata was already held; otherwise holds how many milliseconds the
     * request took.
     */
    private long cocosModuleDataRequestTime = -1;// 获取cocos模块数据的请求时间
    /**
     * Stays -1 unless a download reached a final status; onWebViewShow reports whether a download
     * happened by comparing against -1.
     */
    private long cocosModuleDownloadTime = -1;// 下载网页文件的时间
    /**
     * Set in downloadCocosModule; the observer subtracts it to get the download time.
     */
    private long startDownloadTime;
    /**
     * Set in initView; onWebViewShow measures the whole load from here.
     */
    private long startLoadTime;
    /**
     * Started only for local pages; onWebViewShow cancels it, and if it expires first the remote
     * URL is loaded instead.
     */
    private CountDownTimer loadLocalTimer;// 加载本地网页计时器
    private AudioPlayerManager audioPlayerManager;
    /**
     * True only after the engine calls onReady; cleared in initData and onDestroyView.
     * isEngineReady checks it, so page commands are ignored until then.
     */
    private boolean initSingEngine;
    private SingEngine singEngine;
    /**
     * Set in onBegin and cleared in onRecordStop; onStop uses it to cancel a recording still
     * running.
     */
    private boolean isRecording;
    /**
     * Set by cancelEvaluation so that onRecordStop skips its events; onBegin resets it for the
     * next recording.
     */
    private boolean isCanceling;
    /**
     * Value of the "mt" query parameter; onModuleOfflineDataExist parses it as an int.
     */
    private String moduleType;
    /**
     * URL as first given; used for analytics and restored when the local page times out.
     */
    private String originalUrl;
    /**
     * Metadata matched to mt; the download observer compares each update against its type and
     * version.
     */
    private CocosModuleBean currentCocosModuleBean;
    /**
     * True while the overlay is shown, so onWebViewShow does its work once per load.
     */
    private boolean isCocosLoading;
    private FrameLayout flWebContainer;
    private CocosLoadingProcessor cocosLoadingProcessor;
    /**
     * Statuses sent to the page through onEvaluationEvent.
     */
    private static final String STATUS_ON_START_EVALUATION = "start_evaluation";
    private static final String STATUS_ON_STOP_EVALUATION = "stop_evaluation";
    private static final String STATUS_ON_CANCEL_EVALUATION = "cancel_evaluation";
    private static final String STATUS_ON_START_PLAY_RECORD = "start_play_record";
    private static final String STATUS_ON_STOP_PLAY_RECORD = "stop_play_record";
    /**
     * Statuses read from page commands in postEvaluationEvent; their values are the same strings
     * as the outgoing ones.
     */
    private static final String STATUS_POST_START_EVALUATION = "start_evaluation";
    private static final String STATUS_POST_STOP_EVALUATION = "stop_evaluation";
    private static final String STATUS_POST_CANCEL_EVALUATION = "cancel_evaluation";
    private static final String STATUS_POST_START_PLAY_RECORD = "start_play_record";
    private static final String STATUS_POST_STOP_PLAY_RECORD = "stop_play_record";
    /**
     * Sent only from the engine's recording callbacks, never requested by the page.
     */
    private static final String STATUS_ON_START_RECORD = "start_record";
    private static final String STATUS_ON_STOP_RECORD = "stop_record";

    /**
     * Puts the URL and display flags into the fragment arguments, which Android keeps when it
     * recreates the fragment.
     */
    public static EvaluationWebFragment getInstance(String url, boolean argVideoFullscreenEnable, boolean argIsTransparent, boolean argOrientationEnable, boolean argStatusBarEnable) {
        EvaluationWebFragment fragment = new EvaluationWebFragment();
        Bundle args = new Bundle();
        args.putString("argumentUrl", url);
        args.putBoolean("argVideoFullscreenEnable", argVideoFullscreenEnable);
        args.putBoolean("argIsTransparent", argIsTransparent);
        args.putBoolean("argOrientationEnable", argOrientationEnable);
        args.putBoolean("argStatusBarEnable", argStatusBarEnable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_evaluation_web;
    }

    /**
     * The ready flag is cleared before the engine is built, so page commands stay ignored until
     * onReady.
     */
    @Override
    protected void initData() {
        super.initData();
        initSingEngine = false;
        initSingSoundEngine();
    }

    /**
     * Does not call super.initView here: the parent view is built later by initSuperView, once a
     * local or remote URL is chosen. The container stays hidden behind the overlay until then. For
     * example, a URL ending "?mt=3" gives moduleType "3" and goes to offline handling, while a URL
     * without mt loads remotely at once.
     */
    @Override
    public void initView(View view) {
        startLoadTime = System.currentTimeMillis();
        cocosModuleDownloadTime = -1;
        flWebContainer = view.findViewById(R.id.fl_evaluation_web_container);
        cocosLoadingProcessor = new CocosLoadingProcessor(new AhaschoolHost(this), view.findViewById(R.id.rl_evaluation_web_data_container));
        isCocosLoading = true;
        flWebContainer.setVisibility(View.INVISIBLE);
        cocosLoadingProcessor.show();
        // Saved before initSuperView may swap url for a local path.
        originalUrl = url;
        if(!TextUtils.isEmpty(url)) {
            moduleType = StringUtil.getUrlQueryParameter(url, "mt");
            if(TextUtils.isEmpty(moduleType)) {
                Logger.info("cocos离线:没有mt");
                initSuperView(null);
            } else {
                handleCocosModuleOfflineData();
            }
        } else {
            initSuperView(null);
        }
    }

    /**
     * Stops playback, cancels a running recording and gives up audio focus, so the microphone and
     * speaker are not kept busy once the fragment is no longer visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        if(audioPlayerManager != null){
            audioPlayerManager.stop();
        }
        if(isRecording) {
            cancelEvaluation();
        }
        releaseAudioFocus();
    }

    @Override
    public void onDestroyView() {
        // Removes the observer registered in downloadCocosModule. The flag is cleared before the
        // engine is deleted, so isEngineReady is false from here on.
        super.onDestroyView();
        releaseLoadLocalTimer();
        CocosModuleDownloader.getInstance().getCurrentDownloadModuleBean().removeObserver(downloadingObserver);
        initSingEngine = false;
        if(singEngine != null) {
            singEngine.delete();
            singEngine = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 90 is the request code used in checkPermission. On denial the page gets a
        // stop_evaluation result with code -998 through onEnd.
        if(requestCode == 90) {
            if(!PermissionUtil.onRequestPermissionsResult(getContext(), permissions, grantResults)){
                onEnd(-998, "请授予麦克风权限，否则无法进行测评");
            }
        }
    }

    /**
     * When RECORD_AUDIO is missing, shows a tips dialog whose button asks for it and returns
     * false. The page must send start again after the grant.
     */
    private boolean checkPermission() {
        if(!PermissionUtil.isGranted(getContext().getApplicationContext(), Manifest.permission.RECORD_AUDIO)){
            PermissionDialogManager.showPermissionTipsDialog(getActivity(), (dialog, which) -> PermissionUtil.requestPermission(this, Manifest.permission.RECORD_AUDIO, 90), Manifest.permission.RECORD_AUDIO);
            return false;
        }
        return true;
    }

    /**
     * 初始化测评相关，子线程进行
     */
    private void initSingSoundEngine() {
        // Builds the engine on a background thread. It registers this fragment for results, audio
        // errors and token ids, uses the cloud server, writes recordings under the evaluation
        // record path and runs in real-time mode. Readiness comes only through onReady. An
        // exception is only logged, so initSingEngine stays false and every command is ignored.
        new AhaschoolThread(() -> {
            try{
                singEngine = SingEngine.newInstance(getContext().getApplicationContext());
                singEngine.setListener(this);
                singEngine.setServerType(CoreProvideTypeEnum.CLOUD);
                singEngine.setWavPath(FileUtil.getEvaluationRecordPath(getContext().getApplicationContext()));
                singEngine.setAudioErrorCallback(this);
                singEngine.setEvalReturnTokenIdCallback(this);
                singEngine.setLogLevel(4);
                singEngine.setLogEnable(Environment.isProduct() ? 0 : 1);
                singEngine.disableVolume();
                singEngine.enableRealTimeMode();

                JSONObject jsonObject = singEngine.buildInitJson(getString(R.string.sing_sound_app_key), getString(R.string.sing_sound_app_secret));
                singEngine.setNewCfg(jsonObject);
                singEngine.createEngine();
            }catch (Exception e){
                Logger.error("", e);
            }
        }).start();
    }

    /**
     * Engine callback that makes page commands take effect.
     */
    @Override
    public void onReady() {
        initSingEngine = true;
    }

    /**
     * Recording has begun: takes exclusive transient audio focus, clears any earlier cancel state
     * and tells the page start_record.
     */
    @Override
    public void onBegin() {
        Logger.info("SingSound-onBegin");
        requestAudioFocus();
        isCanceling = false;
        isRecording = true;
        onEvaluationEvent(STATUS_ON_START_RECORD, null);
    }

    /**
     * After a normal stop the page gets stop_record, then start_evaluation, since scoring follows.
     * After a cancel the page already got cancel_evaluation, so no event is sent.
     */
    @Override
    public void onRecordStop() {
        Logger.info("SingSound-onRecordStop");
        releaseAudioFocus();
        if(!isCanceling) {
            onEvaluationEvent(STATUS_ON_STOP_RECORD, null);
            onEvaluationEvent(STATUS_ON_START_EVALUATION, null);
        }
        isRecording = false;
    }

    /**
     * The length limit was reached; stopping works as if the page had asked, leading to
     * onRecordStop and then a result.
     */
    @Override
    public void onRecordLengthOut() {
        Logger.info("SingSound-onRecordLengthOut");
        stopEvaluation();
    }

    @Override
    public void onRecordingBuffer(byte[] bytes, int size) {

    }

    /**
     * Engine playback of a local recording finished; matches the completion event of the fallback
     * player.
     */
    @Override
    public void onPlayCompeleted() {
        Logger.info("SingSound-onPlayCompeleted");
        onEvaluationEvent(STATUS_ON_STOP_PLAY_RECORD, null);
    }

    @Override
    public void onUpdateVolume(int volume) {

    }

    /**
     * The error code is not passed on; the page only sees cancel_evaluation.
     */
    @Override
    public void onAudioError(final int errorCode) {
        onEvaluationEvent(STATUS_ON_CANCEL_EVALUATION, null);
    }

    @Override
    public void onGetEvalTokenId(String tokenId) {
        Logger.info("SingSound-onGetEvalTokenId:" + tokenId);
    }

    @Override
    public void onRealTimeEval(JSONObject jsonObject) {

    }

    /**
     * Finds the wav file named by the result's tokenId and uploads it. On success it adds
     * audio_url, code 0 and message "success" to the engine JSON and sends it as the
     * stop_evaluation result. A missing tokenId or file ends with -999 through onEnd. It returns
     * early when the fragment has no context, because the file path needs one.
     */
    @Override
    public void onResult(final JSONObject jsonObject) {
        Logger.info("SingSound-onResult:" + jsonObject.toString());
        if(getContext() == null) {
            return;
        }
        String tokenId = jsonObject.optString("tokenId");
        File audioFile = new File(FileUtil.getEvaluationRecordFilePath(getContext().getApplicationContext(), tokenId));
        if(TextUtils.isEmpty(tokenId) || !audioFile.exists()) {
            onEnd(-999, "tokenId为空");
        } else {
            FileUploadManager.uploadAudio(audioFile.getPath(), tokenId, new OnUploadFileListener() {
                @Override
                public void uploadFileSuccess(String key, String url, Integer filePosition) {
                    try{
                        jsonObject.put("audio_url", url);
                        jsonObject.put("code", 0);
                        jsonObject.put("message", "success");
                        onEvaluationEvent(STATUS_ON_STOP_EVALUATION, jsonObject.toString());
                    }catch (Exception e){
                        onEnd(-999, e.getMessage());
                    }
                }

                @Override
                public void uploadPictureFail() {
                    onEnd(-999, "上传失败");
                }
            });
        }
    }

    /**
     * Code 0 is ignored because success is reported by onResult after the upload. Other codes
     * become a stop_evaluation result. For example, onEnd(-998, msg) sends a result with "code"
     * "-998" as a string and "message" msg, whereas the success path puts an integer 0.
     */
    @Override
    public void onEnd(int code, String message) {
        Logger.info("SingSound-onEnd:" + code + ":" + message);
        if(code == 0) {
            return;
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("code", String.valueOf(code));
        dataMap.put("message", message);
        String result = JSON.toJSONString(dataMap);
        onEvaluationEvent(STATUS_ON_STOP_EVALUATION, result);
    }

    @Override
    public void onFrontVadTimeOut() {
        Logger.info("SingSound-onFrontVadTimeOut");
    }

    @Override
    public void onBackVadTimeOut() {
        Logger.info("SingSound-onBackVadTimeOut");
    }

    /**
     * Shows the overlay again so that onWebViewShow hides it when the reloaded page is ready.
     */
    @Override
    public void reloadPage() {
        isCocosLoading = true;
        cocosLoadingProcessor.show();
        super.reloadPage();
    }

    /**
     * 获取js发给native的事件
     */
    @Override
    protected void postEvaluationEvent(final String event) {
        // Expects text such as {"status":"start_evaluation","request":{...}}. Statuses with no
        // case do nothing, and a parse error is only logged.
        try{
            if(!TextUtils.isEmpty(event)){
                JSONObject jsonObject = new JSONObject(event);
                String status = jsonObject.optString("status");
                switch (status) {
                    case STATUS_POST_START_EVALUATION:
                        startEvaluation(jsonObject.optJSONObject("request"));
                        break;
                    case STATUS_POST_STOP_EVALUATION:
                        stopEvaluation();
                        break;
                    case STATUS_POST_CANCEL_EVALUATION:
                        cancelEvaluation();
                        break;
                    case STATUS_POST_START_PLAY_RECORD:
                        startPlay(jsonObject.optJSONObject("record_play"));
                        break;
                    case STATUS_POST_STOP_PLAY_RECORD:
                        stopPlay();
                        break;
                }
            }
        }catch (Exception e){
            Logger.error("", e);
        }
    }

    /**
     * Does nothing without microphone permission or a ready engine. The user id, or "guest" when
     * empty, and the page's request object make up the start config. Results come back through the
     * engine callbacks.
     */
    private void startEvaluation(final JSONObject request) throws Exception{
        if(!checkPermission() || !isEngineReady()){
            return;
        }

        String userId = UserInfoManager.getInstance().getUserInfo().user_id;
        JSONObject jsonObject = singEngine.buildStartJson(TextUtils.isEmpty(userId) ? "guest" : userId, request);
        singEngine.setStartCfg(jsonObject);
        singEngine.start();
    }

    /**
     * Ends the recording; the score arrives later through onResult or onEnd.
     */
    private void stopEvaluation(){
        if(isEngineReady()){
            singEngine.stop();
        }
    }

    /**
     * isCanceling is set before cancelQuiet so that the later onRecordStop sends nothing. The page
     * is told right away.
     */
    private void cancelEvaluation(){
        if(isEngineReady()){
            isCanceling = true;
            singEngine.cancelQuiet();
            onEvaluationEvent(STATUS_ON_CANCEL_EVALUATION, null);
        }
    }

    /**
     * Expects {"token_id":...,"audio_url":...}. It plays the local recording for that token if the
     * file exists, otherwise it streams audio_url. start_play_record is sent in either case.
     */
    private void startPlay(final JSONObject jsonObject){
        if(isEngineReady() && jsonObject != null) {
            String tokenId = jsonObject.optString("token_id");
            String path = FileUtil.getEvaluationRecordFilePath(getContext().getApplicationContext(), tokenId);
            File record = new File(path);
            if(record.exists()){
                singEngine.playback(path);
            }else{
                playInAudioPlayer(jsonObject.optString("audio_url"));
            }
            onEvaluationEvent(STATUS_ON_START_PLAY_RECORD, null);
        }
    }

    /**
     * Stops both the engine playback and the streaming player, since either may be playing, then
     * tells the page.
     */
    private void stopPlay(){
        if(isEngineReady()) {
            singEngine.stopPlayBack();
            if(audioPlayerManager != null){
                audioPlayerManager.stop();
            }
            onEvaluationEvent(STATUS_ON_STOP_PLAY_RECORD, null);
        }
    }

    /**
     * Both checks are needed: the engine object exists before onReady, and the flag is cleared
     * before the engine is deleted.
     */
    private boolean isEngineReady(){
        return initSingEngine && singEngine != null;
    }

    /**
     * Calls the page's JavaScript function onEvaluationEvent with a JSON literal such as
     * {"status":"stop_evaluation","result":"..."}. result is put as a string, so the page receives
     * JSON text in it and must parse it again. It is left out when empty.
     */
    private void onEvaluationEvent(final String status, final String resultStr){
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", status);
            if(!TextUtils.isEmpty(resultStr)) {
                jsonObject.put("result", resultStr);
            }
            Logger.info("SingSound-onEvaluationEvent:" + jsonObject.toString());
            webViewLoadJs("onEvaluationEvent(" + jsonObject.toString() + ")");
        }catch (Exception e){
            Logger.error("", e);
        }
    }

    /**
     * The player is built once and reused. Its completion sends stop_play_record, the same event
     * as engine playback. An empty URL plays nothing.
     */
    private void playInAudioPlayer(final String audioUrl) {
        if(TextUtils.isEmpty(audioUrl)){
            return;
        }
        if(audioPlayerManager == null) {
            audioPlayerManager = new AudioPlayerManager(getContext().getApplicationContext(), new AudioPlayerManager.PlaybackInfoListener() {
                @Override
                public void onPlaybackCompleted() {
                    onEvaluationEvent(STATUS_ON_STOP_PLAY_RECORD, null);
                }
            });
        }
        MediaMetadataCompat metadataCompat = new MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, audioUrl).build();
        audioPlayerManager.playFromMedia(metadataCompat);
    }

    /**
     * 处理cocos网页
     */
    private void handleCocosModuleOfflineData() {
        // Uses metadata the downloader already holds, or requests it and records how long the
        // request took. A failed request shows the error as a toast and loads the remote URL.
        CocosModuleOfflineViewModel cocosModuleOfflineViewModel = new ViewModelProcessor(this).getViewModel(CocosModuleOfflineViewModel.class);
        if(CocosModuleDownloader.getInstance().hasCocosModuleData()){
            onModuleOfflineDataExist();
        } else {
            Logger.info("cocos离线:没有服务端数据");
            cocosModuleDataRequestTime = -1;
            long startRequestTime = System.currentTimeMillis();
            cocosModuleOfflineViewModel.getCocosModuleData().observe(this, viewModelResponse -> {
                cocosModuleDataRequestTime = System.currentTimeMillis() - startRequestTime;
                if(viewModelResponse.success()) {
                    onModuleOfflineDataExist();
                } else {
                    Logger.info("cocos离线:请求服务端数据失败");
                    CommonUtil.showToast(getContext(), viewModelResponse.getErrorMsg());
                    initSuperView(null);
                }
            });
        }
    }

    private void onModuleOfflineDataExist() {
        // A type with no matching metadata falls back to the remote URL.
        currentCocosModuleBean = CocosModuleDownloader.getInstance().getCocosModuleBeanByType(Integer.parseInt(moduleType));
        if(currentCocosModuleBean == null) {
            Logger.info("cocos离线:未知的mt");
            initSuperView(null);
            return;
        }
        handleCocosModuleLoad();
    }

    private void handleCocosModuleLoad() {
        // Needs cached copies of both module type 1, which the code calls the base module, and the
        // current type. Both present with matching versions loads locally. Missing type 1
        // downloads it first. An older current copy is used unless force update is set. Otherwise
        // the current module is downloaded. For example, metadata version 5 with a cached version
        // 4 loads version 4, or downloads when forced.
        CocosModuleCacheBean cocosModuleCacheBean = CocosModuleDownloadDataManager.getCompletedModuleBeanByModuleType(this.currentCocosModuleBean.getModule_type());
        CocosModuleCacheBean baseModuleBean = CocosModuleDownloadDataManager.getCompletedModuleBeanByModuleType(1);
        if(baseModuleBean != null && cocosModuleCacheBean != null && this.currentCocosModuleBean.getVersion() == cocosModuleCacheBean.getVersion()) {
            Logger.info("cocos离线:加载本地的文件");
            initSuperView(cocosModuleCacheBean.getLocalCocosModuleUrl());
        } else {
            if(baseModuleBean == null) {
                Logger.info("cocos离线:基础模块不存在");
                downloadCocosModule(1);
                EventAnalyticsUtil.cocosDownloadInFront(originalUrl);
            } else if (cocosModuleCacheBean != null && !this.currentCocosModuleBean.isForceUpdate()) {
                Logger.info("cocos离线:加载老版本本地的文件");
                initSuperView(cocosModuleCacheBean.getLocalCocosModuleUrl());
            } else {
                Logger.info("cocos离线:没有文件或版本不符");
                downloadCocosModule(this.currentCocosModuleBean.getModule_type());
                EventAnalyticsUtil.cocosDownloadInFront(originalUrl);
            }
        }
    }

    /**
     * Starts the download and observes the downloader's current-module data with this fragment as
     * lifecycle owner; onDestroyView removes the observer.
     */
    private void downloadCocosModule(int moduleType) {
        startDownloadTime = System.currentTimeMillis();
        CocosModuleDownloader.getInstance().download(moduleType);
        CocosModuleDownloader.getInstance().getCurrentDownloadModuleBean().observe(this, downloadingObserver);
    }

    /**
     * Ignores updates for other modules. The current module is matched on type and version joined
     * as text: type 3 version 12 gives "312". Status "6" reruns the choice after 500 ms on the
     * main thread, skipped if the view is gone. For the current module it goes back through
     * onModuleOfflineDataExist, and for type 1 through handleCocosModuleLoad, which may then start
     * the current download. Statuses "5" and "7" record the time and load the remote URL.
     */
    private final Observer<CocosModuleCacheBean> downloadingObserver = cocosModuleCacheBean -> {
        boolean baseModule = cocosModuleCacheBean.getModule_type() == 1;
        boolean currentModule = TextUtils.equals("" + cocosModuleCacheBean.getModule_type() + cocosModuleCacheBean.getVersion(), "" + currentCocosModuleBean.getModule_type() + currentCocosModuleBean.getVersion());
        if(baseModule || currentModule) {
            switch (cocosModuleCacheBean.getDownload_status()) {
                case "6" :
                    if(currentModule) {
                        cocosModuleDownloadTime = System.currentTimeMillis() - startDownloadTime;
                        new Handler(Looper.getMainLooper()).postDelayed(() -> { if(getView() != null) onModuleOfflineDataExist(); }, 500);
                    } else {
                        new Handler(Looper.getMainLooper()).postDelayed(() -> { if(getView() != null) handleCocosModuleLoad(); }, 500);
                    }
                    break;
                case "5" :
                case "7" :
                    cocosModuleDownloadTime = System.currentTimeMillis() - startDownloadTime;
                    initSuperView(null);
                    break;
                default:
                    // 其余状态均作为下载进度展示
                    cocosLoadingProcessor.onProgress(cocosModuleCacheBean);
                    break;
            }
        }
    };

    private void initSuperView(String localCocosModuleUrl) {
        // A local path L with url "...?mt=3&x=1" becomes L + "?mt=3&x=1", keeping the page's
        // query, and the 30-second fallback timer starts. The page shows at once unless its query
        // has onStart=1; then it waits for the page's onStart event.
        if(!TextUtils.isEmpty(localCocosModuleUrl)) {
            url = localCocosModuleUrl + url.substring(url.indexOf("?"));
            isLocalWeb = true;
            initLoadLocalTimer();
        } else {
            isLocalWeb = false;
        }
        super.initView(getView());
        if(!TextUtils.isEmpty(url) && !TextUtils.equals(StringUtil.getUrlQueryParameter(url, "onStart"), "1")) {
            onWebViewShow();
        }
    }

    @Override
    protected void webviewCallAppCommonEvent(String event) {
        // The parent handles the event first; {"event":"onStart"} then reveals the page.
        super.webviewCallAppCommonEvent(event);
        try {
            JSONObject json = new JSONObject(event);
            String module = json.optString("event");
            if(TextUtils.equals(module, "onStart")) {
                onWebViewShow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onWebViewShow() {
        // Runs once per load: cancels the fallback timer, shows the container, reports the load
        // time and phase durations, and hides the overlay.
        if(isCocosLoading) {
            releaseLoadLocalTimer();
            isCocosLoading = false;
            flWebContainer.setVisibility(View.VISIBLE);
            long loadTime = System.currentTimeMillis() - startLoadTime;
            EventAnalyticsUtil.offlineWebLoadTime(isLocalWeb ? 1 : 0, url, loadTime, cocosModuleDataRequestTime, cocosModuleDownloadTime);
            EventAnalyticsUtil.enterCocos(originalUrl, loadTime, cocosModuleDownloadTime != -1);
            cocosLoadingProcessor.hide();
        }
    }

    /**
     * Focus changes are ignored; focus is only taken while recording.
     */
    @Override
    public void onAudioFocusChange(int i) {

    }

    private void initLoadLocalTimer() {
        releaseLoadLocalTimer();
        // Counts down 30000 ms; the ticks are unused. If the page has not shown by then, it logs
        // the error, restores the original URL and rebuilds the parent view remotely, which sets
        // isLocalWeb to false.
        loadLocalTimer = new CountDownTimer(30000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                Logger.info("cocos离线:加载本地失败，改换远程链接");
                EventAnalyticsUtil.offlineWebLoadError(App.getInstance().getApplicationContext(), url);
                url = originalUrl;
                initSuperView(null);
            }
        };
        loadLocalTimer.start();
    }

    private void releaseLoadLocalTimer() {
        // Only cancels; the timer object stays and is replaced by the next initLoadLocalTimer.
        if(loadLocalTimer != null) {
            loadLocalTimer.cancel();
        }
    }

    private void requestAudioFocus(){
        // Releasing first keeps a single focus request held per recording.
        releaseAudioFocus();
        if(getContext() != null){
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);
        }
    }

    private void releaseAudioFocus(){
        // Called when recording stops and in onStop, so focus is never held after recording ends.
        if(getContext() != null){
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.abandonAudioFocus(this);
        }
    }
}
