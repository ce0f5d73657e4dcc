package com.zenrelin.ahaschool.basic.business.operation.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.QiniuUploadTokenBean;

/**
 * 获取七牛上传token的响应信息
 */

public class QiniuUploadTokenResponse extends BusinessResponse<QiniuUploadTokenBean> {
}
