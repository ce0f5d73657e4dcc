package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;

/**
 * 搜索结果; the payload is read as plain JSON.
 */
public class EarthSearchResponse extends BusinessResponse<Object> {

}
