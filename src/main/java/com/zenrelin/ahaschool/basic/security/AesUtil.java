/*
 * Decrypts Base64 text produced with AES/CBC/PKCS5Padding back into a UTF-8 string, using a string
 * key and a caller-supplied iv.
 */
package com.zenrelin.ahaschool.basic.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS5 padding) of text, the ciphertext carried as Base64.
 */
public class AesUtil {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private AesUtil() {
    }

    public static String decrypt(String key, String base64Text, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The UTF-8 bytes of the key string are used directly as the AES key, so they must number
        // 16, 24 or 32, and the iv must be 16 bytes; otherwise init throws.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
        // If the Base64 is malformed or doFinal fails, the exception passes to the caller.
        return new String(cipher.doFinal(Base64.decode(base64Text, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
