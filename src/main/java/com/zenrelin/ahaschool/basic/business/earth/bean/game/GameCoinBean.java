package com.zenrelin.ahaschool.basic.business.earth.bean.game;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * 游戏金币; nothing reads its fields yet.
 */
public class GameCoinBean extends BusinessBean {
}
