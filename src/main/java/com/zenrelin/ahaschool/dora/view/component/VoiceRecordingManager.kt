/*
 * Wraps the iFlytek cloud speech recognizer as a dictation session and publishes its progress as
 * VoiceRecordingBean values through LiveData. Construction creates and configures the recognizer,
 * and a successful onInit moves the state to ready. startRecording, stopRecording and toggleStart
 * drive listening, and the RecognizerListener callbacks feed partial and final text back. A
 * one-second Timer started in onBeginOfSpeech counts elapsed time, emits countdown updates while
 * recording and forces a stop at 57000 ms. Every state change goes through setState, which drops
 * repeats equal to the current state and stops the timer on result or error.
 */
package com.zenrelin.ahaschool.dora.view.component

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.SpeechUtility
import com.zenrelin.ahaschool.R
import com.zenrelin.ahaschool.basic.business.BusinessBean
import com.zenrelin.ahaschool.basic.util.CommonUtil
import com.zenrelin.ahaschool.basic.util.log.Logger
import java.util.Timer
import java.util.TimerTask
import org.json.JSONException
import org.json.JSONObject

/**
 * The instance serves as both the init listener and the recognition listener, so it is passed to
 * createRecognizer and to startListening.
 */
class VoiceRecordingManager(private val context: Context) : InitListener,
    RecognizerListener {

    private val liveData: MutableLiveData<VoiceRecordingBean> = MutableLiveData()
    /**
     * LiveData delivers values to the observer on the main thread; because setState uses
     * postValue, rapid changes may be coalesced so that only the latest reaches the observer.
     */
    fun observe(lifecycleOwner: LifecycleOwner, observer: (VoiceRecordingBean) -> Unit) =
        liveData.observe(lifecycleOwner) {
            observer(it)
        }

    //识别对象
    private lateinit var speechRecognizer: SpeechRecognizer

    //用HashMap存储听写结果
    private val mIatResults: HashMap<String, String> = LinkedHashMap()

    private var cancelFromUser: Boolean? = null

    /**
     * Runs the engine setup so that the lateinit speechRecognizer is assigned before any public
     * method can use it.
     */
    init {
        initSingSoundEngine()
    }

    @Synchronized
    fun toggleStart() {
        // Only START and RECORDING count as recording, so a call in STOP_RECORDING starts a new
        // session.
        if (isRecording()) {
            stopRecording()
        } else {
            startRecording()
        }
    }

    @Synchronized
    fun startRecording() {
        // Fragments and text from the previous session are discarded, so the next parseResult
        // builds from empty.
        mIatResults.clear()
        recordingText = ""
        cancelFromUser = null
        if (!isRecording()) {
            //重置状态
            setState(VoiceRecordingBean(STATE_START))
            speechRecognizer.startListening(this)
        }
    }

    @Synchronized
    fun stopRecording() {
        if (isRecording()) {
            setState(VoiceRecordingBean(STATE_STOP_RECORDING))
            speechRecognizer.stopListening()
        }
    }

    @Synchronized
    fun release() {
        // Stops the countdown and the recognizer session without posting any state.
        timer?.cancel()
        speechRecognizer.cancel()
    }

    private var timer: Timer? = null
    private var recordingTime: Long = 0
    private var handler = Handler(Looper.getMainLooper())
    private var recordingText = ""
    /**
     * Stays UNINITIALIZED until onInit succeeds; isRecording and onResult both read this field.
     */
    private var currentVoiceRecordingBean: VoiceRecordingBean = VoiceRecordingBean(STATE_UNINITIALIZED)
    internal fun setState(voiceRecordingBean: VoiceRecordingBean) {
        // Equality comes from VoiceRecordingBean.equals, so repeating RECORDING with the same text
        // and leftTime posts nothing.
        if (currentVoiceRecordingBean != voiceRecordingBean) {
            if (arrayOf(STATE_RESULT, STATE_ERROR).contains(voiceRecordingBean.state)) {
                timer?.cancel()
            }
            currentVoiceRecordingBean = voiceRecordingBean
            // postValue is used because the Timer thread also calls setState.
            liveData.postValue(voiceRecordingBean)
        }
    }

    private fun initSingSoundEngine() {
        // 设置应用appid
        SpeechUtility.createUtility(context, "appid=" + context.getString(R.string.xunfei_app_id))
        //1.创建SpeechRecognizer对象
        speechRecognizer = SpeechRecognizer.createRecognizer(context, this)
        //2.设置听写参数
        speechRecognizer.setParameter("cloud_grammar", null)
        // All parameters are set here, before any call to startListening.
        speechRecognizer.setParameter("subject", null)
        speechRecognizer.setParameter("result_type", "json")
        // 设置引擎类型
        speechRecognizer.setParameter("engine_type", "cloud")
        // 设置听写语言
        speechRecognizer.setParameter("language", "zh_cn")
        // 设置语言区域
        speechRecognizer.setParameter("accent", "mandarin")
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
        // 自动停止录音
        speechRecognizer.setParameter("vad_eos", 1500.toString())
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        speechRecognizer.setParameter("asr_ptt", "1")
        // 设置听写结果是否结果动态修正，为“1”则在听写过程中动态递增地返回结果，否则只在听写结束之后返回最终结果
        speechRecognizer.setParameter("dwa", "wpgs")
        // 设置录音超时时间
        speechRecognizer.setParameter("speech_timeout", 57000.toString())
    }

    override fun onError(error: SpeechError?) {
        Logger.info("VoiceRecordingManager-error")
        // Once the state is ERROR, onResult returns early and ignores any later results.
        setState(VoiceRecordingBean(STATE_ERROR, errorText = "录音失败：${error?.errorCode},${error?.errorDescription}"))
    }

    override fun onBeginOfSpeech() {
        Logger.info("VoiceRecordingManager-onBeginOfSpeech")
        recordingTime = 0
        // The countdown is restarted whenever speech begins. The first tick fires after 1000 ms,
        // and each tick adds 1000. After 3 ticks, for example, leftTime is (57000-3000)/1000 = 54.
        timer?.cancel()
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    recordingTime += 1000
                    // On the 57th tick the stop is posted to the main looper, and the timer
                    // cancels its own remaining ticks.
                    if (recordingTime >= 57000) {
                        Logger.info("VoiceRecordingManager-maxRecordingTimer")
                        handler.post {
                            speechRecognizer.stopListening()
                        }
                        timer!!.cancel()
                    } else if (currentVoiceRecordingBean.state == STATE_RECORDING) {
                        setState(
                            VoiceRecordingBean(
                                STATE_RECORDING,
                                recordingText,
                                leftTime = ((57000 - recordingTime) / 1000).toInt()
                            )
                        )
                    }
                }
            }, 1000, 1000)
        }
    }

    /**
     * equals compares all four fields, with TextUtils.equals handling the strings.
     */
    class VoiceRecordingBean(
        var state: Int,
        var recordText: String = "",
        var errorText: String = "",
        var leftTime: Int = 0
    ) : BusinessBean() {
        override fun equals(other: Any?): Boolean {
            return other is VoiceRecordingBean
                    && this.state == other.state
                    && TextUtils.equals(this.recordText, other.recordText)
                    && TextUtils.equals(this.errorText, other.errorText)
                    && this.leftTime == other.leftTime
        }
    }

    override fun onResult(result: RecognizerResult, isLast: Boolean) {
        Logger.info("VoiceRecordingManager-onResult")
        if (STATE_ERROR == currentVoiceRecordingBean.state) {
            return
        }
        val text = parseResult(result)
        recordingText = text
        if (isLast) {
            // If recordingTime is below 1000, no timer tick has elapsed yet. A toast is shown and
            // cancel(true) turns the session into ERROR with an empty message.
            if (recordingTime < 1000) {
                //录音时间小一秒钟，忽略录音
                CommonUtil.showToast(context, "录音时间少于一秒钟")
                cancel(true)
            } else {
                setState(VoiceRecordingBean(STATE_RESULT, text))
            }
        } else {
            // The countdown is recomputed from the timer's count; for example, a recordingTime of
            // 12000 gives leftTime 45.
            setState(VoiceRecordingBean(STATE_RECORDING, text, leftTime = ((57000 - recordingTime) / 1000).toInt()))
        }
    }

    override fun onEndOfSpeech() {
        Logger.info("VoiceRecordingManager-onEndOfSpeech")
        // Leaves the recording states, so later timer ticks stop emitting countdown updates.
        setState(VoiceRecordingBean(STATE_STOP_RECORDING))
    }

    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
    }

    override fun onInit(errorCode: Int) {
        // Any non-zero code leaves the state UNINITIALIZED.
        if (errorCode == 0) {
            //识别对象初始化成功,需要在这里修改成默认未录音状态,不然存在初始化失败后手动启动的状态
            setState(VoiceRecordingBean(STATE_READY))
        }
    }

    override fun onVolumeChanged(volume: Int, data: ByteArray?) {
    }

    fun isRecording(): Boolean {
        return arrayOf(STATE_START, STATE_RECORDING).contains(
            currentVoiceRecordingBean.state
        )
    }

    /**
     * Records fromUser, stops the timer and the recognizer, and reports ERROR with the message, so
     * later results are ignored.
     */
    fun cancel(fromUser: Boolean, message: String = "") {
        cancelFromUser = fromUser
        timer?.cancel()
        speechRecognizer.cancel()
        setState(VoiceRecordingBean(STATE_ERROR, errorText = message))
    }

    /**
     * 解析返回的Json结果数据.
     */
    private fun parseResult(results: RecognizerResult): String {
        // Each result carries an sn, and the fragment's text is taken from
        // JsonParser.parseIatResult.
        val text = JsonParser.parseIatResult(results.resultString)
        var sn: String? = null
        var pgs: String? = null
        var rg: String? = null
        try {
            val resultJson = JSONObject(results.resultString)
            sn = resultJson.optString("sn")
            pgs = resultJson.optString("pgs")
            rg = resultJson.optString("rg")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // With pgs equal to "rpl", rg gives an inclusive range of earlier sn values to replace.
        // For example, "[2,4]" removes keys "2", "3" and "4" before the current fragment is
        // stored.
        if (TextUtils.equals(pgs, "rpl")) {
            val startAndEnd = rg!!.replace("[", "").replace("]", "").split(",".toRegex())
                .dropLastWhile {
                    it.isEmpty()
                }.toTypedArray()
            var start = startAndEnd[0].toInt()
            val end = startAndEnd[1].toInt()
            while (start <= end) {
                mIatResults.remove(start.toString() + "")
                start++
            }
        }
        mIatResults[sn!!] = text
        // Returns all remaining fragments joined in insertion order, so the result is the full
        // text so far, not just this fragment.
        val resultBuffer = StringBuffer()
        for (key in mIatResults.keys) {
            resultBuffer.append(mIatResults[key])
        }
        return resultBuffer.toString()
    }

    companion object {
        const val STATE_UNINITIALIZED = 0
        const val STATE_READY = 1
        const val STATE_START = 2
        const val STATE_RECORDING = 3
        const val STATE_STOP_RECORDING = 4
        const val STATE_RESULT = 5
        /**
         * ERROR is -1 and is tested by onResult and setState; isRecording checks only START and
         * RECORDING.
         */
        const val STATE_ERROR = -1
    }
}
