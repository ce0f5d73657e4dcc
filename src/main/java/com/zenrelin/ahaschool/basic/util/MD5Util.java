/*
 * Hashes text or bytes with MessageDigest and writes the 16-byte digest as 32 lower-case hex
 * digits.
 */
package com.zenrelin.ahaschool.basic.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex text.
 */
public class MD5Util {

    private MD5Util() {
    }

    /**
     * MD5 of the text's UTF-8 bytes, e.g. "abc" gives "900150983cd24fb0d6963f7d28e17f72". Null
     * counts as the empty text.
     */
    public static String getMD5(String text) {
        return getMD5(text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8));
    }

    public static String getMD5(byte[] bytes) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] digest = messageDigest.digest(bytes);
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into 0..255, so each byte gives exactly
                // two digits, e.g. -1 gives "ff" and 15 gives "0f".
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Rethrown unchecked, so callers need not handle a missing MD5 provider.
            throw new IllegalStateException(e);
        }
    }
}
