package com.zenrelin.ahaschool.basic.business.earth.response.game;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.game.GameLevelItemBean;

import java.util.List;

/**
 * 游戏的关卡列表.
 */
public class GameLevelDetailResponse extends BusinessResponse<List<GameLevelItemBean>> {

}
