/*
 * Holds an upload token with its key, name and url, plus constants for a bucket name and three
 * upload file type strings.
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * @desc 七牛上传凭证
 */

public class QiniuUploadTokenBean extends BusinessBean {

    /**
     * These are plain string constants. The bean's own fields do not refer to them.
     */
    public static final String BUCKET_NAME = "aharesource";
    public static final String UPLOAD_FILE_TYPE_AVATAR = "avatar";
    public static final String UPLOAD_FILE_TYPE_AUDIO = "audio";
    public static final String UPLOAD_FILE_TYPE_APP = "app";

    public String token;
    public String key;
    public String name;
    public String url;

}
