package com.zenrelin.ahaschool.basic.business.earth.bean.game;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * 题目线索; nothing reads its fields yet.
 */
public class GameTaskClueBean extends BusinessBean {
}
