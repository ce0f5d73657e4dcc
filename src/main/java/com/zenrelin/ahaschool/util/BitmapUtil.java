/*
 * Converts images between a URL, a Bitmap, PNG bytes and a JPEG file. On failure the methods log
 * and return null rather than throw, and none of them keeps state between calls.
 */
package com.zenrelin.ahaschool.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zenrelin.ahaschool.basic.util.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片转换工具，网络读取在调用方的子线程中进行
 */
public class BitmapUtil {

    /**
     * 下载网络图片并解码，失败返回null
     */
    public static Bitmap imageUrl2Bitmap(String imageUrl) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream inputStream = connection.getInputStream()) {
                // decodeStream returns null for data it cannot decode, so null also covers a
                // response that is not an image.
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (Exception e) {
            Logger.error("imageUrl2Bitmap", e);
            return null;
        } finally {
            // Runs on success and failure alike, after try-with-resources has closed the stream.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 图片转为PNG字节数组
     *
     * @param needRecycle 转换后是否回收图片
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Compression finishes before any recycling, so the returned bytes are complete even when
        // the bitmap is recycled; after that the caller must not use the bitmap.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        if (needRecycle) {
            bitmap.recycle();
        }
        return outputStream.toByteArray();
    }

    /**
     * 图片以JPEG写入 directory/fileName，失败返回null
     */
    public static File compressBitmap2File(Bitmap bitmap, String directory, String fileName) {
        File dir = new File(directory);
        if (!dir.exists()) {
            // If the directory cannot be made, opening the file below fails and the catch returns
            // null.
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            return file;
        } catch (Exception e) {
            Logger.error("compressBitmap2File", e);
            return null;
        }
    }
}
