/*
 * Wraps one iFlytek SpeechSynthesizer for the whole life of the object. The init block registers
 * the app id and sets up the engine, startStreamPlayback hands text to it, and the SDK's callbacks
 * arrive on this same object and become the four TtsListener events. Error codes reach the
 * listener as text through onError, whether they come from the SDK's return values or from its
 * callbacks. stop can be called at any time, but onDestroy must be the last call because it
 * releases the engine.
 */
package com.zenrelin.ahaschool.dora.repository

import android.os.Bundle
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SpeechUtility
import com.iflytek.cloud.SynthesizerListener
import com.zenrelin.ahaschool.R
import com.zenrelin.ahaschool.basic.util.log.Logger
import com.zenrelin.ahaschool.framework.App

/**
 * Speaks Dora's sentences with the iFlytek synthesizer, the same SDK as the dictation of
 * VoiceRecordingManager; one sentence at a time, a new one stops the one being spoken. The
 * listener hears when the engine is ready, when a sentence starts and ends, and errors.
 */
class TtsRepository(private val ttsListener: TtsListener) : InitListener, SynthesizerListener {

    private val speechSynthesizer: SpeechSynthesizer

    init {
        val context = App.getInstance().applicationContext
        // The utility that carries the app id is created before the synthesizer, because the
        // iFlytek SDK needs it in place before any engine is made.
        SpeechUtility.createUtility(context, "appid=" + context.getString(R.string.xunfei_app_id))
        // Passing this as the InitListener makes the SDK report readiness to onInit.
        speechSynthesizer = SpeechSynthesizer.createSynthesizer(context, this)
        // 在线合成，发音人与语速、音调、音量
        speechSynthesizer.setParameter("engine_type", "cloud")
        speechSynthesizer.setParameter("voice_name", "xiaoyan")
        speechSynthesizer.setParameter("speed", "50")
        speechSynthesizer.setParameter("pitch", "50")
        speechSynthesizer.setParameter("volume", "50")
        // 边合成边播放
        speechSynthesizer.setParameter("stream_type", "3")
    }

    /**
     * Speaks the text, playing it while it is synthesized.
     */
    fun startStreamPlayback(text: String) {
        Logger.info("语音交互-TtsRepository.startStreamPlayback:$text")
        // this is also the SynthesizerListener for the sentence. A non-zero return means the SDK
        // refused the text, and its code is reported through onError.
        val code = speechSynthesizer.startSpeaking(text, this)
        if (code != 0) {
            ttsListener.onError("语音合成失败：$code")
        }
    }

    fun stop() {
        speechSynthesizer.stopSpeaking()
    }

    fun onDestroy() {
        speechSynthesizer.stopSpeaking()
        speechSynthesizer.destroy()
    }

    override fun onInit(code: Int) {
        if (code == 0) {
            ttsListener.onInitialized()
        } else {
            ttsListener.onError("语音合成初始化失败：$code")
        }
    }

    override fun onSpeakBegin() {
        ttsListener.onReadStart()
    }

    override fun onCompleted(error: SpeechError?) {
        // A null error means the sentence ended normally.
        if (error == null) {
            ttsListener.onReadFinish()
        } else {
            ttsListener.onError("语音合成失败：${error.errorCode},${error.errorDescription}")
        }
    }

    override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String?) {
    }

    override fun onSpeakPaused() {
    }

    override fun onSpeakResumed() {
    }

    override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
    }

    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
    }

    /**
     * Callbacks come on the main thread.
     */
    interface TtsListener {
        fun onInitialized()
        fun onReadStart()
        fun onReadFinish()
        fun onError(error: String)
    }
}
