package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;

/**
 * 收藏的数字人列表; the payload is read as plain JSON.
 */
public class CollectionDiggerListResponse extends BusinessResponse<Object> {

}
