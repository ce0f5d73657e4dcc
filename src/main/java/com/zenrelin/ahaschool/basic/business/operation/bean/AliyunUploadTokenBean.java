/*
 * Carries the four string fields of an upload credential: request id, upload address, upload auth
 * string and video id.
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * @desc 阿里云上传凭证
 */

public class AliyunUploadTokenBean extends BusinessBean {

    public String request_id;
    public String upload_address;
    public String upload_auth;
    public String video_id;

}
