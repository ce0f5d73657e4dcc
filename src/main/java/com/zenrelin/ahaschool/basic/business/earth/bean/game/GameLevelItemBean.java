package com.zenrelin.ahaschool.basic.business.earth.bean.game;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * 游戏关卡; nothing reads its fields yet.
 */
public class GameLevelItemBean extends BusinessBean {
}
