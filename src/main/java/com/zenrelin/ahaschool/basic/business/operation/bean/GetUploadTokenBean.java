/*
 * Holds four public string fields for an upload token result, plus four string constants that
 * callers can pass or compare against; nothing in this class reads them.
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class GetUploadTokenBean extends BusinessBean {
    public static final String BUCKET_NAME                     = "aharesource";
    public static final String UPLOAD_FILE_TYPE_APP            = "app";
    public static final String UPLOAD_FILE_TYPE_AVATAR         = "avatar";
    public static final String UPLOAD_FILE_TYPE_AUDIO          = "audio";

    public String key;
    public String name;
    public String token;
    public String url;
}
