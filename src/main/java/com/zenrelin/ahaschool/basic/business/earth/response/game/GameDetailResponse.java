package com.zenrelin.ahaschool.basic.business.earth.response.game;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.game.GameDetailBean;

/**
 * 游戏详情.
 */
public class GameDetailResponse extends BusinessResponse<GameDetailBean> {

}
