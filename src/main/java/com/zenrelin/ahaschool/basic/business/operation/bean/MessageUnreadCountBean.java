/*
 * Carries a single unread message count, which is 0 until it is set.
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * @desc 消息未读
 */

public class MessageUnreadCountBean extends BusinessBean {

    public int unread_number; //最新资讯未读数
}
