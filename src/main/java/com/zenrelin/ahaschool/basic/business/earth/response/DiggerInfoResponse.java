package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;

/**
 * 数字人信息; the payload is read as plain JSON.
 */
public class DiggerInfoResponse extends BusinessResponse<Object> {

}
