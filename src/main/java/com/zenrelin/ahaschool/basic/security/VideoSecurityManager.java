/*
 * Protects videos in two ways: decryptVideoUrl decrypts URLs not starting with http through
 * AesUtil, and encrypt/decrypt XOR the start of a local file in place with a one-digit key. Since
 * XOR undoes itself, both run process and need the same key.
 */
package com.zenrelin.ahaschool.basic.security;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.util.log.Logger;

import java.io.File;
import java.io.RandomAccessFile;
import java.security.SecureRandom;

public class VideoSecurityManager {

    private static final String mapKey = "YOUR_AES_KEY";
    private static final String vectorKey = "YOUR_AES_IV";

    /***
     * 视频URL不是以http开头的，所以需要解密
     */
    public static String decryptVideoUrl(String url) {
        // Empty URLs and those starting with http are returned unchanged; a failed decryption also
        // returns the input as given.
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            try {
                url = AesUtil.decrypt(mapKey, url, vectorKey.getBytes());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return url;
    }

    /***
     * 随机生成加密钥匙
     */
    public String generateSecretKey() {
        // nextInt(9) gives 0 to 8, so keys run from "1" to "9"; a key of 0 would leave the bytes
        // unchanged.
        return String.valueOf(new SecureRandom().nextInt(9) + 1);
    }

    /***
     * 加密视频
     */
    public void encrypt(String filePath, String fileName, String secretKey) {
        process(filePath, fileName, secretKey);
        Logger.info("downloader:视频加密");
    }

    /***
     * 解密视频
     */
    public void decrypt(String filePath, String fileName, String secretKey) {
        process(filePath, fileName, secretKey);
        Logger.info("downloader:视频解密");
    }

    private void process(String filePath, String fileName, String secretKey) {
        int result;
        RandomAccessFile randomAccessFile = null;
        try {
            int hiddenKey = Integer.valueOf(secretKey);
            randomAccessFile = new RandomAccessFile(new File(filePath, fileName), "rw");
            byte[] bytes = new byte[8192];
            // Only one read is done, so at most the first 8192 bytes change; the rest of the file
            // is never altered.
            int len = randomAccessFile.read(bytes);
            if (len != -1) {
                result = len;
                for (int i = 0; i < result; i++) {
                    // Only the low 8 bits of the key matter: with key 5, byte 0x41 becomes 0x44,
                    // and a second pass restores 0x41.
                    bytes[i] = (byte) (bytes[i] ^ hiddenKey);
                }
                //回到本次读取的起始位置，将异或后的数据覆盖写回
                randomAccessFile.seek(randomAccessFile.getFilePointer() - result);
                randomAccessFile.write(bytes, 0, result);
            }
        } catch (Exception e) {
            Logger.error("视频加解密", e);
        } finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (Exception e) {
                    Logger.error("视频加解密", e);
                }
            }
        }
    }
}
