// Stand-in for the iFlytek MSC speech SDK (not served): dictation. There is no speech engine on this
// build, so the recogniser reports "not available" through the callbacks it is given: onInit gets a
// non-zero code and every startListening ends in onError. Callbacks come on the main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {

    /** Code reported for the missing engine. */
    private static final int ERROR_NOT_AVAILABLE = 21001;
    private static final String NOT_AVAILABLE = "语音识别服务不可用";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.handler.post(() -> listener.onInit(ERROR_NOT_AVAILABLE));
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    /**
     * @return the error code; the listener hears the same error
     */
    public int startListening(RecognizerListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onError(new SpeechError(ERROR_NOT_AVAILABLE, NOT_AVAILABLE)));
        }
        return ERROR_NOT_AVAILABLE;
    }

    /**
     * Does nothing here; in the SDK it ends recording, and the listener then receives the final
     * result.
     */
    public void stopListening() {
    }

    public void cancel() {
    }
}
