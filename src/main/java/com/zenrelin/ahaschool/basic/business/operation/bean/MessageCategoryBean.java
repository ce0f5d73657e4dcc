/*
 * Describes one message category together with its unread count. The three ID constants are string
 * ids that a category's id can be compared against.
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * @desc 消息分类
 */

public class MessageCategoryBean extends BusinessBean {

    /**
     * The ids are strings, so compare them with equals and not with ==.
     */
    public static final String ID_LATEST_NEWS = "1"; //最新资讯
    public static final String ID_SYSTEM_MESSAGE = "2"; //系统消息
    public static final String ID_MY_QA = "3"; //我的Q&A

    public String id;
    public String name;
    public String title;
    public String icon;
    public long created_at; //消息创建时间，时间有长到短排序
    public int unread_number; //未读消息数
    public String forward_url;
}
