package com.zenrelin.ahaschool.util;

import com.qiniu.android.storage.UploadManager;

/**
 * 七牛上传，全局共用一个UploadManager
 */
public class QiniuUploadUtil {

    private static volatile UploadManager uploadManager;

    public static UploadManager getUploadManager() {
        if (uploadManager == null) {
            synchronized (QiniuUploadUtil.class) {
                if (uploadManager == null) {
                    uploadManager = new UploadManager();
                }
            }
        }
        return uploadManager;
    }
}
