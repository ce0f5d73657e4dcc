/*
 * Records speech in a web page with the iFlytek cloud recognizer and streams the transcript into
 * the page through JavaScript calls. initData builds and configures the recognizer. recordStart
 * clears earlier text, asks for microphone permission if needed and starts listening, and a
 * granted permission result runs recordStart again. Recognizer callbacks then drive the page:
 * speech start calls onRecordStart(), each result sends the joined text to onRecordProgress, and
 * the last result or an error calls onRecordEnd.
 */
package com.zenrelin.ahaschool.view.web

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.SpeechUtility
import com.zenrelin.ahaschool.R
import com.zenrelin.ahaschool.basic.util.CommonUtil
import com.zenrelin.ahaschool.basic.util.PermissionUtil
import com.zenrelin.ahaschool.basic.util.log.Logger
import com.zenrelin.ahaschool.dora.view.component.JsonParser
import org.json.JSONException
import org.json.JSONObject

class RecordingWebFragment : WebFragment(), InitListener, RecognizerListener {
    /**
     * Assigned in initSingSoundEngine during initData, so recordStart, recordEnd and onDestroyView
     * rely on initData having run first.
     */
    private lateinit var speechRecognizer: SpeechRecognizer
    /**
     * Keys are result sequence numbers (sn) as strings. The LinkedHashMap keeps insertion order,
     * and onResult joins the text in that order.
     */
    private val mIatResults: HashMap<String, String> = LinkedHashMap<String, String>()

    override fun initView(view: View?) {
        super.initView(view)
    }

    override fun initData() {
        super.initData()
        initSingSoundEngine()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        speechRecognizer.cancel()
    }

    /**
     * Returns false right after asking for the permission. The outcome arrives later in
     * onRequestPermissionsResult.
     */
    private fun checkPermission(): Boolean {
        if (!PermissionUtil.isGranted(activity.applicationContext, Manifest.permission.RECORD_AUDIO)
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.RECORD_AUDIO),
                REQUEST_PERMISSION_RECORD_AUDIO
            )
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_PERMISSION_RECORD_AUDIO -> {
                // Checks the permission again instead of reading grantResults. If it is granted,
                // recordStart runs again and starts listening.
                if (PermissionUtil.isGranted(
                        activity.applicationContext,
                        Manifest.permission.RECORD_AUDIO
                    )
                ) {
                    recordStart()
                } else {
                    // On denial, the page gets onRecordEnd with the failure code and the user sees
                    // a toast.
                    postRecordEndEvent(false)
                    CommonUtil.showToast(context, "拒绝麦克风权限，语音功能将无法正常使用")
                }
            }
        }
    }

    private fun initSingSoundEngine() {
        // The utility is created with the app id before createRecognizer below uses it.
        SpeechUtility.createUtility(
            context,
            "appid=" + context?.getString(R.string.xunfei_app_id)
        )
        speechRecognizer = SpeechRecognizer.createRecognizer(context, this)
        // 清空语法和领域参数
        speechRecognizer.setParameter("cloud_grammar", null)
        speechRecognizer.setParameter("subject", null)
        // 设置返回结果格式
        speechRecognizer.setParameter("result_type", "json")
        // 设置听写引擎
        speechRecognizer.setParameter("engine_type", "cloud")
        // 设置语言
        speechRecognizer.setParameter("language", "zh_cn")
        // 设置语言区域
        speechRecognizer.setParameter("accent", "mandarin")
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        speechRecognizer.setParameter("vad_eos", "1500")
        // 设置标点符号
        speechRecognizer.setParameter("asr_ptt", "1")
        //设置听写结果动态修正
        speechRecognizer.setParameter("dwa", "wpgs")
        //设置最大语音时长
        speechRecognizer.setParameter("speech_timeout", "60000")
    }

    override fun recordStart() {
        //录音开始时，去清空以前的结果
        mIatResults.clear()
        if (checkPermission()) {
            speechRecognizer.startListening(this)
        }
    }

    override fun recordEnd() {
        speechRecognizer.stopListening()
    }

    override fun onInit(code: Int) {
        Logger.info("RecordingWebFragment-onInit")
    }

    override fun onBeginOfSpeech() {
        Logger.info("RecordingWebFragment-onBeginOfSpeech")
        // The page hears that recording started only when speech begins, not when startListening
        // is called.
        postRecordStartEvent()
    }

    override fun onEndOfSpeech() {
        Logger.info("RecordingWebFragment-onEndOfSpeech")
    }

    override fun onResult(
        result: RecognizerResult?,
        isLast: Boolean
    ) {
        Logger.info("RecordingWebFragment-onResult")
        // Holds only this result's fragment. It is stored under sn, and then text is reused for
        // the joined transcript.
        var text: String = JsonParser.parseIatResult(result?.resultString)
        var sn: String? = null
        var pgs: String? = null
        var rg: String? = null
        try {
            // optString gives "" for absent fields, so a result without pgs skips the replacement
            // step.
            val resultJson = JSONObject(result?.resultString ?: "")
            // 读取json结果中的sn字段
            sn = resultJson.optString("sn")
            pgs = resultJson.optString("pgs")
            rg = resultJson.optString("rg")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        //如果pgs是rpl就替换掉上一次结果中，rg是要覆盖的位置
        if (TextUtils.equals(pgs, "rpl")) {
            // Example: with kept results {1:今天, 2:天, 3:起}, sn 4 arrives with pgs rpl, rg "[2,3]"
            // and text 天气. Keys 2 through 3 are removed and the map becomes {1:今天, 4:天气}, which
            // joins to 今天天气.
            val strings: Array<String> =
                rg!!.replace("[", "").replace("]", "").split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            val start: Int = strings[0].toInt()
            val end: Int = strings[1].toInt()
            for (i in start..end) {
                mIatResults.remove("" + i)
            }
        }
        // Because it is put after the removals, the corrected text lands at the end of the
        // insertion order.
        mIatResults.put(sn!!, text)
        val resultBuffer = StringBuffer()
        for (key in mIatResults.keys) {
            resultBuffer.append(mIatResults[key])
        }
        text = resultBuffer.toString()
        // Every result sends the whole transcript so far, not just the new fragment.
        postRecordingEvent(text)
        if (isLast) {
            // A success end ("0") follows only the last result; onError sends the failure code
            // ("1").
            postRecordEndEvent(true)
        }
    }

    override fun onError(speechError: SpeechError?) {
        Logger.info("RecordingWebFragment-onError")
        postRecordEndEvent(false)
    }

    private fun postRecordStartEvent() {
        webViewLoadJs("onRecordStart()")
    }

    private fun postRecordEndEvent(success: Boolean) {
        val jsonObject = JSONObject()
        // The code goes to the page as a string, for example onRecordEnd({"code":"0"}).
        jsonObject.put("code", if (success) "0" else "1")
        webViewLoadJs("onRecordEnd(" + jsonObject + ")")
    }

    private fun postRecordingEvent(content: String) {
        val jsonObject = JSONObject()
        jsonObject.put("text", content)
        webViewLoadJs("onRecordProgress(" + jsonObject + ")")
    }

    override fun onEvent(code: Int, p0: Int, p1: Int, p2: Bundle?) {
    }

    override fun onVolumeChanged(p0: Int, p1: ByteArray?) {
    }

    companion object {
        /**
         * Ties the request in checkPermission to its result in onRequestPermissionsResult.
         */
        private const val REQUEST_PERMISSION_RECORD_AUDIO = 9009

        /**
         * Puts the url and page flags in the fragment arguments, which Android restores when it
         * recreates the fragment.
         */
        fun getInstance(url: String?): RecordingWebFragment {
            val fragment = RecordingWebFragment()
            val bundle = Bundle()
            bundle.putString("argumentUrl", url)
            bundle.putBoolean("argVideoFullscreenEnable", true)
            bundle.putBoolean("argIsTransparent", false)
            bundle.putBoolean("argOrientationEnable", true)
            bundle.putBoolean("argStatusBarEnable", true)
            bundle.putBoolean("argIsShowPageProgressBar", false)
            fragment.arguments = bundle
            return fragment
        }
    }
}
