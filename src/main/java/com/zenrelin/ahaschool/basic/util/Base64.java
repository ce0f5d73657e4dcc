/*
 * Wraps android.util.Base64. Encoding uses NO_WRAP, so there are no line breaks. Decoding uses
 * DEFAULT, which also accepts text broken into lines.
 */
package com.zenrelin.ahaschool.basic.util;

/**
 * Base64 text of bytes, on one line with padding.
 */
public class Base64 {

    private Base64() {
    }

    public static String encodeBytes(byte[] source) {
        return android.util.Base64.encodeToString(source, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }
}
