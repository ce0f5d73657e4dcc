package com.zenrelin.ahaschool.basic.business.earth.response.game;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.game.GameTaskDetailBean;

/**
 * 题目详情.
 */
public class GameTaskDetailResponse extends BusinessResponse<GameTaskDetailBean> {

}
