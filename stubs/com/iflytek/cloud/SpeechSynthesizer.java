// Stand-in for the iFlytek MSC speech SDK (not served): speech synthesis (text to speech) with
// playback. There is no speech engine on this build, so the synthesizer speaks silently: it reports
// the start of speaking at once, then progress and the end of the text after the time the text
// takes to speak (SPEAK_MILLIS_PER_CHAR a character). Callbacks come on the main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {

    /** About four characters a second, the pace of spoken Chinese. */
    public static final long SPEAK_MILLIS_PER_CHAR = 250L;
    /** Error code of startSpeaking for an empty text. */
    private static final int ERROR_EMPTY_TEXT = 20009;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    /** Marks the callbacks of the text being spoken, so stopping removes only those. */
    private final Object speakToken = new Object();
    private boolean speaking;

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.handler.post(() -> listener.onInit(0));
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    /**
     * Stops what is being spoken (its listener hears nothing more) and speaks the text.
     *
     * @return 0, or the error code for an empty text
     */
    public synchronized int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        if (text == null || text.isEmpty()) {
            return ERROR_EMPTY_TEXT;
        }
        speaking = true;
        final int length = text.length();
        // Speaking time is set by text length here, not by synthesized audio as in the SDK: eight
        // characters end after 8 × 250 = 2000 ms.
        final long duration = length * SPEAK_MILLIS_PER_CHAR;
        long now = SystemClock.uptimeMillis();
        handler.postAtTime(() -> {
            if (listener != null) {
                // Buffering and speaking progress each arrive once, at 100 percent, instead of
                // rising step by step as in the SDK.
                listener.onBufferProgress(100, 0, length, null);
                listener.onSpeakBegin();
            }
        }, speakToken, now);
        handler.postAtTime(() -> {
            synchronized (SpeechSynthesizer.this) {
                speaking = false;
            }
            if (listener != null) {
                listener.onSpeakProgress(100, 0, length);
                listener.onCompleted(null);
            }
        }, speakToken, now + duration);
        return 0;
    }

    public synchronized void stopSpeaking() {
        handler.removeCallbacksAndMessages(speakToken);
        speaking = false;
    }

    public synchronized boolean isSpeaking() {
        return speaking;
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }
}
