/*
 * A stateless object with one function, which @JvmStatic exposes as a Java static, that flattens a
 * dictation result into text.
 */
package com.zenrelin.ahaschool.dora.view.component

import android.text.TextUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the text out of one iFlytek dictation result (result_type json): the first candidate word
 * of each ws entry, joined in order, e.g. {"ws":[{"cw":[{"w":"你好"}]},{"cw":[{"w":"。"}]}]} gives
 * "你好。". A null or unreadable result gives "".
 */
object JsonParser {

    @JvmStatic
    fun parseIatResult(json: String?): String {
        if (TextUtils.isEmpty(json)) {
            return ""
        }
        val ret = StringBuilder()
        try {
            // A result without a ws array yields "" rather than an exception.
            val words = JSONObject(json).optJSONArray("ws") ?: return ""
            for (i in 0 until words.length()) {
                // 转写结果词，默认使用第一个结果
                val items = words.getJSONObject(i).optJSONArray("cw") ?: continue
                if (items.length() > 0) {
                    ret.append(items.getJSONObject(0).optString("w"))
                }
            }
        } catch (e: JSONException) {
            // Words appended before a malformed entry are kept and returned.
            e.printStackTrace()
        }
        return ret.toString()
    }
}
