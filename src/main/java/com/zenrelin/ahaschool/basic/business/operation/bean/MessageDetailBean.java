package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * @desc 消息详情
 */

public class MessageDetailBean extends BusinessBean {

    /**
     * msg_id is the unique key. id is a separate message id.
     */
    public String msg_id; //消息唯一 id
    public String id; //消息 id
    /**
     * Kept as a string. "2" matches ID_SYSTEM_MESSAGE in MessageCategoryBean.
     */
    public String category_id; //消息分类 id ，如“2”，2 表示系统消息，1001 为自定义类目。
    public boolean read_status; //true 表示已读，false 表示未读。
    public String title; //消息标题，可以为空。
    public String content; //消息内容，可以为空。
    public String url; //消息绑定的链接，可以为空。
    public String image; //消息绑定的图片，可以为空 。
    public long created_at; //消息创建时间，时间有长到短排序。
}
