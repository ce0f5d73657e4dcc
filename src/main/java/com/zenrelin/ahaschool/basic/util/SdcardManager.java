/*
 * Reports device storage state and sizes. isSDCardUsable is true only when the write-storage
 * permission is granted, primary external storage is mounted and it has at least 10 MB free. Size
 * getters return raw byte counts as float, for internal data storage and for the first removable
 * volume found by reflection on StorageManager. The *Size variants pass those counts through
 * getUnit for display. External getters return 0 when no removable volume path is found.
 */
package com.zenrelin.ahaschool.basic.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.framework.App;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public class SdcardManager {

    private static String units[] = new String[] { "B", "K", "M", "G", "T" };

    /**
     * 判断充当SD卡的机身存储卡是否可用
     */
    public static Boolean isSDCardUsable() {
        // The && chain short-circuits, so the free-space query and its log line run only after the
        // permission and mounted checks pass.
        return hasExternalStoragePermission(App.getInstance())
                && isSDCardReadyReadWrite()
                && isSDCardHasEnoughFreeSpace();
    }

    private static Boolean hasExternalStoragePermission(Context context) {
        int perm = context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 判断SD卡是否准备好读写
     */
    private static Boolean isSDCardReadyReadWrite() {
        String sdCardUsableState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(sdCardUsableState);
    }

    /**
     * 判断SD卡是否有足够的剩余空间
     */
    private static Boolean isSDCardHasEnoughFreeSpace() {
        File sdCardDir = Environment.getExternalStorageDirectory();
        if (sdCardDir == null) {
            return false;
        }
        // Integer division by 1,048,576 floors to whole megabytes: 10,485,759 free bytes gives 9
        // and fails the 10 MB test, while 10,485,760 gives exactly 10 and passes.
        Long sdCardUsableSizeMb = sdCardDir.getFreeSpace() / (1024 * 1024);
        Logger.info("SDCardManager isSDCardHasEnoughFreeSpace = " + sdCardUsableSizeMb + " MB");
        return sdCardUsableSizeMb >= 10;
    }

    public static float getAvailableExternalMemory(Context context) {
        // hasExtendedSdcard already resolves the path, and the next line resolves it again, so the
        // reflection lookup runs twice per call.
        if (hasExtendedSdcard(context)) {
            File path = new File(getExtendedMemoryPath(context));
            return path.getUsableSpace();
        }
        return 0;
    }

    public static String getAvailableExternalMemorySize(Context context) {
        return getUnit(getAvailableExternalMemory(context));
    }

    public static float getExternalMemory(Context context) {
        if (hasExtendedSdcard(context)) {
            File path = new File(getExtendedMemoryPath(context));
            return path.getTotalSpace();
        }
        return 0;
    }

    public static String getExternalMemorySize(Context context) {
        return getUnit(getExternalMemory(context));
    }

    public static float getAvailableInternalMemory() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        // API 18 is the split point: from 18 the long getters are used, and older releases fall
        // back to the int versions.
        long blockSize = Build.VERSION.SDK_INT >= 18 ? stat.getBlockSizeLong() : stat.getBlockSize();
        long availableBlocks = Build.VERSION.SDK_INT >= 18 ? stat.getAvailableBlocksLong() : stat.getAvailableBlocks();
        // The product is computed as a long before widening to float, e.g. 1000 available blocks
        // of 4096 bytes gives 4,096,000.
        return availableBlocks * blockSize;
    }

    public static String getAvailableInternalMemorySize() {
        return getUnit(getAvailableInternalMemory());
    }

    public static float getAvailableInternalMemoryMb() {
        // Float division keeps the fraction, so 4,096,000 bytes becomes about 3.9 MB.
        return getAvailableInternalMemory() / (1024.f * 1024.f);
    }

    public static float getInternalMemory() {
        File path = Environment.getDataDirectory();
        StatFs statFs = new StatFs(path.getPath());
        long blockSize = Build.VERSION.SDK_INT >= 18 ? statFs.getBlockSizeLong() : statFs.getBlockSize();
        long totalBlocks = Build.VERSION.SDK_INT >= 18 ? statFs.getBlockCountLong() : statFs.getBlockCount();
        return totalBlocks * blockSize;
    }

    public static String getInternalMemorySize() {
        return getUnit(getInternalMemory());
    }

    /**
     * 是否有拓展存储
     */
    public static boolean hasExtendedSdcard(Context context) {
        String extendedSdcardPath = getExtendedMemoryPath(context);
        // Both null and "" count as no extended storage.
        if (TextUtils.isEmpty(extendedSdcardPath)) {
            return false;
        }
        return true;
    }

    /**
     * 获取拓展内存路径
     */
    public static String getExtendedMemoryPath(Context context) {
        StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        try {
            Class<?> volumeClass = Class.forName("android.os.storage.StorageVolume");
            // getVolumeList on StorageManager and getPath and isRemovable on StorageVolume are
            // looked up by name and called reflectively.
            Method getVolumeList = sm.getClass().getMethod("getVolumeList");
            Method getPath = volumeClass.getMethod("getPath");
            Method isRemovable = volumeClass.getMethod("isRemovable");

            // 通过getVolumeList()方法获取手机所有存储列表
            Object result = getVolumeList.invoke(sm);
            final int length = Array.getLength(result);
            // Volumes are scanned in list order, and the first one reporting removable wins, so
            // any later removable volume is ignored.
            for (int i = 0; i < length; i++) {
                Object storageVolumeElement = Array.get(result, i);
                String path = (String) getPath.invoke(storageVolumeElement);
                boolean removable = (Boolean) isRemovable.invoke(storageVolumeElement);
                // here if removable = true, SDcard path is siganl return
                // String. Other situations are all internal storage path.
                if (removable) {
                    return path;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String getUnit(final float size) {
        float result = size;
        int i = 0;
        // Divides by 1024 while the value is strictly above 1024 and the index is below 4, so the
        // index never passes "T". For example, 4,096,000 becomes 4000 (K) and then 3.90625 (M),
        // and exactly 1024 stays in bytes.
        for (; (result > 1024) && (i < 4); result /= 1024, i++) ;
        // The default locale picks the decimal separator, and the pattern adds a leading space,
        // giving " 3.9 M" for the example above.
        return String.format(Locale.getDefault(), " %.1f %s", result, units[i]);
    }

    /**
     * 使用B字节作为单位是否存储空间不足
     */
    public static boolean isLowStorageSize(float size) {
        // The threshold is strict: 104,857,600 bytes is exactly 100 MB and is not reported as low.
        float mb = size / (1024 * 1024);
        return mb < 100;
    }
}
