/*
 * Where a cached video file lives, its clarity id, and the key needed to play it when the video is
 * encrypted.
 */
package com.zenrelin.ahaschool.business.bean;

public class VideoCacheBean extends BusinessBean {
    //文件存储地址
    public String fileDirectory;
    //文件名称
    public String fileName;
    //清晰度ID
    public int clarityId;
    //阿里云播放AuthKey 当视频加密时为必传参数
    public String secretKey;

    public VideoCacheBean() {}

    /**
     * Arguments follow field order: directory, file name, clarity id, secret key.
     */
    public VideoCacheBean(String fileDirectory, String fileName, int clarityId, String secretKey) {
        this.fileDirectory = fileDirectory;
        this.fileName = fileName;
        this.clarityId = clarityId;
        this.secretKey = secretKey;
    }
}
