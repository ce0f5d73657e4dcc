/*
 * Lazily builds a single UploadManager shared by all uploads, using double-checked locking on the
 * class; the volatile field makes the finished instance visible to other threads.
 * Config.UPLOAD_HOST is read only at the first call, so later changes to it do not affect the
 * shared manager.
 */
package com.zenrelin.ahaschool.util;

import android.text.TextUtils;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.zenrelin.ahaschool.basic.framework.Config;

/**
 * 七牛上传，全局共用一个UploadManager
 */
public class QiniuUploadUtil {

    private static volatile UploadManager uploadManager;

    public static UploadManager getUploadManager() {
        if (uploadManager == null) {
            synchronized (QiniuUploadUtil.class) {
                if (uploadManager == null) {
                    // A set upload host (Config.UPLOAD_HOST) is asked over http; else Qiniu finds its own.
                    uploadManager = TextUtils.isEmpty(Config.UPLOAD_HOST) ? new UploadManager()
                            : new UploadManager(new Configuration.Builder().zone(new FixedZone(new String[]{Config.UPLOAD_HOST})).useHttps(false).build());
                }
            }
        }
        // Every caller after the first gets the same instance, configured the way the first call
        // found Config.
        return uploadManager;
    }
}
