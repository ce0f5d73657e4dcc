package com.huawei.hmsauto.intelligence.utils;

import android.graphics.Bitmap;

import java.util.Optional;

/**
 * This utility class contains the image util functions.
 */
public class ImageUtils {
    /**
     * Instantiates a new Image utils.
     */
    public ImageUtils() {
        // Instantiation always throws; use the static methods.
        throw new RuntimeException("stub");
    }

    /**
     * Converts Bitmap to byte array.
     *
     * @param bitmap       The qualified Instance of Bitmap.
     * @param jpegMaxBytes The maximum bytes of JPEG file size.
     * @return byte [ ] The byte array of JPEG file.
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap, int jpegMaxBytes) {
        // Always throws, whatever the bitmap or the jpegMaxBytes limit.
        throw new RuntimeException("stub");
    }

    /**
     * Converts bytes to bit map.
     *
     * @param bytes The qualified byte array.
     * @return the optional of bit map
     */
    public static Optional<Bitmap> bytesToBitMap(byte[] bytes) {
        // Always throws instead of returning an Optional, empty or otherwise.
        throw new RuntimeException("stub");
    }

    /**
     * Converts icon Bitmap to byte array.
     *
     * @param bitmap       The qualified Instance of Bitmap.
     * @param pngMaxBytes  The maximum bytes of PNG file size.
     * @return byte [ ] The byte array of PNG file.
     */
    public static byte[] iconBitmap2Bytes(Bitmap bitmap, int pngMaxBytes) {
        // Always throws, whatever the bitmap or the pngMaxBytes limit.
        throw new RuntimeException("stub");
    }
}
