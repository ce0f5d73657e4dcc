// Stand-in for the SingSound evaluation SDK (not served): the speech evaluation engine. There is no
// engine on this build: the settings are kept, createEngine never reports onReady, and so the caller
// never starts an evaluation; the start/stop/playback calls do nothing.
package com.xs;

import android.content.Context;

import com.constraint.CoreProvideTypeEnum;

import org.json.JSONException;
import org.json.JSONObject;

public class SingEngine extends BaseSingEngine {

    private OnRealTimeResultListener listener;
    private AudioErrorCallback audioErrorCallback;
    private EvalReturnTokenIdCallback evalReturnTokenIdCallback;
    private CoreProvideTypeEnum serverType;
    private String wavPath;
    private int logLevel;
    private int logEnable;
    private boolean volumeEnabled = true;
    private boolean realTimeMode;
    private JSONObject newCfg;
    private JSONObject startCfg;

    private SingEngine() {
    }

    public static SingEngine newInstance(Context context) {
        return new SingEngine();
    }

    public void setListener(OnRealTimeResultListener listener) {
        this.listener = listener;
    }

    public void setServerType(CoreProvideTypeEnum serverType) {
        this.serverType = serverType;
    }

    public void setWavPath(String wavPath) {
        this.wavPath = wavPath;
    }

    public void setAudioErrorCallback(AudioErrorCallback callback) {
        this.audioErrorCallback = callback;
    }

    public void setEvalReturnTokenIdCallback(EvalReturnTokenIdCallback callback) {
        this.evalReturnTokenIdCallback = callback;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public void setLogEnable(int logEnable) {
        this.logEnable = logEnable;
    }

    public void disableVolume() {
        volumeEnabled = false;
    }

    public void enableRealTimeMode() {
        realTimeMode = true;
    }

    /** The engine set-up: the app key and secret. */
    public JSONObject buildInitJson(String appKey, String secretKey) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("appKey", appKey);
        json.put("secretKey", secretKey);
        return json;
    }

    public void setNewCfg(JSONObject cfg) {
        this.newCfg = cfg;
    }

    public void createEngine() {
    }

    /** One evaluation: the user and the page's request. */
    public JSONObject buildStartJson(String userId, JSONObject request) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("userId", userId);
        json.put("request", request);
        return json;
    }

    public void setStartCfg(JSONObject cfg) {
        this.startCfg = cfg;
    }

    public void start() {
    }

    public void stop() {
    }

    public void cancelQuiet() {
    }

    public void playback(String path) {
    }

    public void stopPlayBack() {
    }

    /** Releases the engine: this stand-in holds none, so it lets go of its callbacks. */
    public void delete() {
        listener = null;
        audioErrorCallback = null;
        evalReturnTokenIdCallback = null;
    }
}
