package com.zenrelin.ahaschool.basic.business.earth.bean.game;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * 题目选项; nothing reads its fields yet.
 */
public class GameTaskOptionBean extends BusinessBean {
}
