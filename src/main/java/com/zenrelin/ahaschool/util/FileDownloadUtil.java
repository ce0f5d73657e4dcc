/*
 * Starts FileDownloader downloads into a directory or to an exact file; an empty or null URL
 * starts nothing.
 */
package com.zenrelin.ahaschool.util;

import android.text.TextUtils;

import com.liulishuo.filedownloader.FileDownloader;

public class FileDownloadUtil {

    /**
     * 默认下载地址
     * @param url
     * @param path
     */
    public static void download(String url, String path){
        if(!TextUtils.isEmpty(url)){
            FileDownloader.getImpl().create(url)
                    .setPath(path, true)
                    .start();
        }
    }

    /**
     * 指定下载地址和文件名
     * @param url
     * @param path
     * @param filename
     */
    public static void download(String url, String path, String filename){
        if(!TextUtils.isEmpty(url)){
            FileDownloader.getImpl().create(url)
                    .setPath(path + filename, false)
                    .start();
        }
    }
}
