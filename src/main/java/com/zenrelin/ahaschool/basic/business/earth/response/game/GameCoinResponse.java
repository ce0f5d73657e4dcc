package com.zenrelin.ahaschool.basic.business.earth.response.game;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.game.GameCoinBean;

/**
 * desc   : 游戏币详情
 */

public class GameCoinResponse extends BusinessResponse<GameCoinBean> {
}
