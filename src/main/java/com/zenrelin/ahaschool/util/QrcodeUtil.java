/*
 * Encodes text as a QR code with ZXing's QRCodeWriter, then copies the resulting bit matrix into
 * an ARGB_8888 bitmap one pixel per cell.
 */
package com.zenrelin.ahaschool.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zenrelin.ahaschool.basic.util.log.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码图片生成
 */
public class QrcodeUtil {

    /**
     * 生成 width x height 的黑白二维码图片，内容按UTF-8编码，失败返回null
     */
    public static Bitmap generate(String content, int width, int height) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // Sets UTF-8 so that text outside ZXing's default character set, such as Chinese, is
        // encoded correctly.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        try {
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // The matrix is requested at exactly width by height, so each cell maps to one pixel;
            // 200x200 gives 40000 ints, with row y starting at offset y*200.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            // The IllegalArgumentException branch covers input the writer or createBitmap reject,
            // such as empty content or a non-positive size.
            Logger.error("QrcodeUtil generate", e);
            return null;
        }
    }
}
