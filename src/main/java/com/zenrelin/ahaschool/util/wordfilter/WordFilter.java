/*
 * Keeps one shared word list, sorted longest first, which init refills from the stored meta value
 * and doFilter reads. Both methods are synchronized on the class, so a filter never sees a
 * half-rebuilt list. Until init has run, the list is empty and doFilter returns text unchanged.
 */
package com.zenrelin.ahaschool.util.wordfilter;

import android.content.Context;
import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.db.DBMetaUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Masks the blocked words in a message before it is sent: the server's app_block_keywords
 * (comma separated), kept under Constants.Table.META_CLOUMN.META_FILTER_KEYWORDS. Each character
 * of a blocked word becomes '*'.
 */
public class WordFilter {

    /**
     * Filled only by init and kept sorted longest first.
     */
    private static final List<String> words = new ArrayList<>();

    private WordFilter() {
    }

    /**
     * Reads the blocked words kept last.
     */
    public static synchronized void init(Context context) {
        words.clear();
        String keywords = DBMetaUtil.getValueByKey(Constants.Table.META_CLOUMN.META_FILTER_KEYWORDS);
        if (!TextUtils.isEmpty(keywords)) {
            // "foo, bar,,baz" gives "foo", "bar" and "baz": pieces are trimmed and empty ones
            // dropped.
            for (String word : keywords.split(",")) {
                if (!TextUtils.isEmpty(word.trim())) {
                    words.add(word.trim());
                }
            }
            // longer words first, so a word inside a longer one does not leave the longer one half shown
            Collections.sort(words, (first, second) -> second.length() - first.length());
        }
    }

    public static synchronized String doFilter(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        String result = text;
        for (String word : words) {
            // Each word is replaced everywhere by as many '*' as it has chars, matching exactly
            // and case-sensitively. With words "badword" and "bad", the text "a badword" becomes
            // "a *******": the longer word is masked first, and "bad" no longer matches the stars.
            result = result.replace(word, TextUtils.join("", Collections.nCopies(word.length(), "*")));
        }
        return result;
    }
}
