/*
 * Sends a chat question to the Dora service and relays its streamed reply. ask2 POSTs the request
 * as JSON on the IO dispatcher, reads the reply in chunks, passes each chunk whose business code
 * is 0 to the OnStreamListener, and ends with onStreamOk(null) or onStreamException. Every chunk
 * also goes into originalResponseText, which the public parse methods read, so they give
 * meaningful results only after ask2 has returned.
 */
package com.zenrelin.ahaschool.dora.repository

import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.zenrelin.ahaschool.basic.business.BusinessResponse
import com.zenrelin.ahaschool.basic.framework.Config
import com.zenrelin.ahaschool.basic.util.log.Logger
import com.zenrelin.ahaschool.dora.DoraRequestContentProvider
import com.zenrelin.ahaschool.dora.VoiceSentenceUtil
import com.zenrelin.ahaschool.dora.business.request.ChattingInteractionRequest

import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChattingInteractionRepository(private val onStreamListener: OnStreamListener) {
    /**
     * Raw reply of the latest ask2 call; while it is null, getOriginalResponseText returns the
     * text "null".
     */
    private var originalResponseText: StringBuilder? = null

    /**
     * requestId is never sent, only handed back to the listener; listener methods run on a
     * Dispatchers.IO thread, not the caller's.
     */
    suspend fun ask2(requestId: String?, request: ChattingInteractionRequest) {
        // Reset first so the parse methods never mix in text from an earlier reply.
        originalResponseText = StringBuilder("")

        withContext(Dispatchers.IO) {
            var ips: InputStream? = null
            try {
                val doraRequestContentProvider = DoraRequestContentProvider()
                val url = URL(Config.DORA_HOST_HTTP + "ask/say")
                val connection = url.openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.setRequestProperty("Accept", "text/event-stream")
                connection.setRequestProperty("Content-Type", "application/json;charset=utf-8")
                connection.setRequestProperty("Authorization", doraRequestContentProvider.authorization)
                connection.setRequestProperty("client", doraRequestContentProvider.client)
                connection.setRequestProperty("channel", doraRequestContentProvider.channel)
                connection.doOutput = true
                connection.doInput = true
                val outputStream = connection.outputStream
                // Kotlin's toByteArray encodes as UTF-8, matching the charset declared in
                // Content-Type.
                outputStream.write(JSON.toJSONString(request).toByteArray())
                outputStream.flush()
                outputStream.close()
                val responseCode = connection.responseCode
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    ips = connection.inputStream
                    val reader = InputStreamReader(ips, Charset.defaultCharset())
                    val charBuffer = CharArray(1024)
                    // Last business code seen; stays -1 if no chunk had a code field, which leads
                    // to the failure branch after the loop.
                    var code = -1
                    var bytes: Int
                    // Each read is handled on its own, so a JSON field split across two 1024-char
                    // reads is not seen by parseCode for that chunk.
                    while (reader.read(charBuffer).also { bytes = it } != -1) {

                        //在这接收数据，并拼接每次读取的byte数组内容
                        val str = String(charBuffer, 0, bytes)
                        originalResponseText!!.append(str)
                        val codeStr = parseCode(str)
                        if (TextUtils.isEmpty(codeStr)) {
                            continue
                        }
                        // A non-numeric code throws here, and the catch below reports it as a -999
                        // failure.
                        code = codeStr.toInt()
                        // Codes 91 and 88 stop reading at once with this chunk's message and the
                        // code in both code slots, e.g. 88 under HTTP 200 gives "msg[200,88]"; the
                        // return skips the end-of-stream callback.
                        if (code == 91 || code == 88) {
                            onStreamListener.onStreamException(
                                requestId,
                                buildFailedBusinessResponse(
                                    code,
                                    responseCode,
                                    code,
                                    parseErrorMessage(str)
                                )
                            )
                            return@withContext
                        } else if (code == 0){
                            // Chunks with other codes stay in the buffer but are neither reported
                            // nor allowed to stop the loop.
                            onStreamListener.onStreamOk(requestId, buildSuccessfulBusinessResponse(str))
                        }
                    }
                    // Only the last parsed code decides, so code-0 chunks may already have been
                    // delivered before a failure here, whose message joins every message field of
                    // the whole reply.
                    if (code == 0) {
                        onStreamListener.onStreamOk(requestId, null)
                    } else {
                        onStreamListener.onStreamException(
                            requestId,
                            buildFailedBusinessResponse(
                                -999,
                                responseCode,
                                code,
                                parseErrorMessage(originalResponseText.toString())
                            )
                        )
                    }
                } else {
                    // Non-200 status: -999 for both codes, with the connection's status text as
                    // message.
                    onStreamListener.onStreamException(
                        requestId,
                        buildFailedBusinessResponse(
                            -999,
                            responseCode,
                            -999,
                            "Dora似乎遇到了问题1:" + connection.responseMessage
                        )
                    )
                }
            } catch (e: Exception) {
                // Also reached when a listener callback throws inside the try; the status slot
                // holds HTTP_OK whether or not a status was received.
                e.printStackTrace()
                onStreamListener.onStreamException(
                    requestId,
                    buildFailedBusinessResponse(
                        -999,
                        HttpURLConnection.HTTP_OK,
                        -999,
                        "Dora似乎遇到了问题2" + e.message
                    )
                )
            } finally {
                if (ips != null) {
                    try {
                        ips.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun buildSuccessfulBusinessResponse(data: String): BusinessResponse<String> {
        val businessResponse = BusinessResponse<String>()
        businessResponse.code = 0
        businessResponse.data = data
        return businessResponse
    }

    /**
     * For (-999, 500, -999, "fail") the result has code -999 and message "fail[500,-999]".
     */
    private fun buildFailedBusinessResponse(
        errorCode: Int,
        httpStatusCode: Int,
        businessCode: Int,
        errorMsg: String
    ): BusinessResponse<String> {
        val businessResponse = BusinessResponse<String>()
        businessResponse.code = errorCode
        businessResponse.message = "$errorMsg[$httpStatusCode,$businessCode]"
        return businessResponse
    }

    fun getOriginalResponseText(): String {
        return originalResponseText.toString()
    }

    /**
     * Uses the first "conversationId":digits match, so a space after the colon or a quoted value
     * is missed; ..."conversationId":42,... gives 42, no match gives 0, and a number beyond Int
     * range throws.
     */
    fun parseConversationId(): Int {
        val matchStr = String.format("\"%s\":\\d+", "conversationId")
        val processRecommendQuestionList: MutableList<String> = ArrayList()
        var pattern: Pattern? = null
        pattern = Pattern.compile(matchStr)
        val matcher = pattern.matcher(getOriginalResponseText())
        while (matcher.find()) {
            if (!TextUtils.isEmpty(matcher.group().trim({ it <= ' ' }))) {
                processRecommendQuestionList.add(matcher.group().trim { it <= ' ' })
            }
        }
        if (processRecommendQuestionList.isNotEmpty()) {
            val conversationIdStr = processRecommendQuestionList[0].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
            return conversationIdStr.toInt()
        }
        return 0
    }

    /**
     * Joins every "content" value of the raw reply in order, logs the joined text, and returns it
     * after VoiceSentenceUtil.getPrettierSentence reformats it.
     */
    fun parseContent(): String {
        val contentList = VoiceSentenceUtil.getStringValuesFromJsonStr(
            originalResponseText.toString(),
            "content"
        )
        val contentBuilder = StringBuilder("")
        for (content in contentList) {
            contentBuilder.append(content)
        }
        Logger.info("拆句子-从数据源解析的原拼接字符串：$contentBuilder")
        val content = VoiceSentenceUtil.getPrettierSentence(contentBuilder.toString())
        return content
    }

    /**
     * First "code" value in the given text, or an empty string if there is none.
     */
    private fun parseCode(businessResponseStr: String): String {
        val list = VoiceSentenceUtil.getStringValuesFromJsonStr(businessResponseStr, "code")
        return if (list.isNotEmpty()) list[0] else ""
    }

    /**
     * Joins all "message" values without a separator; empty when none are found.
     */
    private fun parseErrorMessage(originalResponseText: String): String {
        val contentList = VoiceSentenceUtil.getStringValuesFromJsonStr(originalResponseText, "message")
        val contentBuilder = StringBuilder("")
        for (content in contentList) {
            contentBuilder.append(content)
        }
        return contentBuilder.toString()
    }

    /**
     * Success brings onStreamOk once per code-0 chunk and then once with null; onStreamException
     * carries code and message and may follow chunks already delivered.
     */
    interface OnStreamListener {
        fun onStreamOk(requestId: String?, businessResponse: BusinessResponse<String>?)
        fun onStreamException(requestId: String?, businessResponse: BusinessResponse<String>?)
    }
}
