package com.zenrelin.ahaschool.basic.business.earth.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * 用户金币; nothing reads its fields yet.
 */
public class UserCoinBean extends BusinessBean {
}
