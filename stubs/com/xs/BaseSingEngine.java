// Stand-in for the SingSound evaluation SDK (not served): the engine's callback interfaces.
package com.xs;

import org.json.JSONObject;

public abstract class BaseSingEngine {

    /** Events of recording, evaluation and playback. */
    public interface OnRealTimeResultListener {
        void onReady();

        void onBegin();

        void onRecordStop();

        void onRecordLengthOut();

        void onRecordingBuffer(byte[] bytes, int size);

        void onPlayCompeleted();

        void onUpdateVolume(int volume);

        void onRealTimeEval(JSONObject jsonObject);

        void onResult(JSONObject jsonObject);

        void onEnd(int code, String message);

        void onFrontVadTimeOut();

        void onBackVadTimeOut();
    }

    public interface AudioErrorCallback {
        void onAudioError(int errorCode);
    }

    public interface EvalReturnTokenIdCallback {
        void onGetEvalTokenId(String tokenId);
    }
}
