/*
 * Text helpers for streamed sentences and for light JSON-like lookups done by regular expression
 * rather than a parser. getNextSentence cuts text at its last punctuation mark,
 * getPrettierSentence strips line breaks, tabs and backslashes, getChatLengthByString counts
 * GB2312 bytes, and the two extractors pull quoted, numeric or brace values for a key. The methods
 * share no state.
 */
package com.zenrelin.ahaschool.dora;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.util.log.Logger;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** @noinspection CharsetObjectCanBeUsed*/
public class VoiceSentenceUtil {

    private VoiceSentenceUtil() {

    }

    public static List<String> getStringValuesFromJsonStr(String json, String key) {
        List<String> tempStrList = new ArrayList<>();
        // The key is spliced into the regex unescaped; a value is a quoted string with no inner
        // quote, an unsigned integer, or a brace block ending at the first closing brace. Example:
        // {"a":"x","a":12} with key a gives [x, 12].
        Pattern pattern = Pattern.compile("\"" + key + "\"\\s*:\\s*(\"[^\"]*\"|\\d+|\\{.*?\\})");
        Matcher matcher = pattern.matcher(json);
        while (matcher.find()) {
            String value = matcher.group(1);
            if (!TextUtils.isEmpty(value)) {
                // 去掉首尾的引号
                if (value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                tempStrList.add(value);
            }
        }
        return tempStrList;
    }

    public static String getNextSentence(String str, boolean isLastSentence) {
        Logger.info("拆句子-完整的：" + str);

        // 截取到最后一个标点为止
        String pattern = ".*[，。！？；,.!?;~]";
        // The greedy match stays within one line, so "好，今天。明" yields "好，今天。".
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(str);

        String tempSentence = "";
        if (m.find()) {
            tempSentence = m.group();
        }
        if (!TextUtils.isEmpty(tempSentence)) {
            Logger.info("拆句子-截取的：" + tempSentence);
            return tempSentence;
        }
        // An empty result means no complete sentence yet; only the last chunk is returned whole.
        if (!isLastSentence) {
            return "";
        }
        Logger.info("拆句子-返回剩余全部：" + str);
        return str;
    }

    public static String getPrettierSentence(String tempSentence) {
        // Real control characters go first, then their two-character escaped forms, then any
        // backslash left; removing backslashes first would leave stray n, t or r letters.
        tempSentence = tempSentence.replaceAll("\\n", "");
        tempSentence = tempSentence.replaceAll("\\\\n", "");
        tempSentence = tempSentence.replaceAll("\\t", "");
        tempSentence = tempSentence.replaceAll("\\\\t", "");
        tempSentence = tempSentence.replaceAll("\\r", "");
        tempSentence = tempSentence.replaceAll("\\\\r", "");
        tempSentence = tempSentence.replaceAll("\\\\", "");
        return tempSentence;
    }

    /**
     * ISO-8859-1 maps each byte to one char, so the length equals the byte count, e.g. "中a" gives
     * 3.
     */
    public static int getChatLengthByString(String msg) {
        try {
            // 按GB2312字节数计算长度，中文字符计为2
            msg = new String(msg.getBytes("GB2312"), StandardCharsets.ISO_8859_1);
        } catch (Exception e) {
            return msg.length();
        }
        return msg.length();
    }

    public static String extractValue(String json, String key) {
        // Same pattern as getStringValuesFromJsonStr but keeps only the first match; returns an
        // empty string when the key is absent.
        Pattern pattern = Pattern.compile("\"" + key + "\"\\s*:\\s*(\"[^\"]*\"|\\d+|\\{.*?\\})");
        Matcher matcher = pattern.matcher(json);
        if (matcher.find()) {
            String value = matcher.group(1);
            // 去掉首尾的引号
            if (value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            return value;
        }
        return "";
    }
}
