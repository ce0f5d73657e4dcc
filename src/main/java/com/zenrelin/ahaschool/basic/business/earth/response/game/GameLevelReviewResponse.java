package com.zenrelin.ahaschool.basic.business.earth.response.game;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;

/**
 * 关卡总览; the payload is read as plain JSON.
 */
public class GameLevelReviewResponse extends BusinessResponse<Object> {

}
