package com.zenrelin.ahaschool.basic.business.operation.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

/**
 * Request body for marking messages read; msg_id and ts are strings and a long sent as they stand,
 * with no checks here.
 */
public class MessageUpdateStatusRequest extends BusinessRequest {
    /**
     * 1：点赞 2：评论 3：点赞_我的回复 4：我的回复_点赞/评论 5：@动态 6：粉丝
     * 7：订阅消息（开营提醒）
     */
    public String category_id;
    /**
     * 消息ID， 全部已读的时候传-1（表示将此命令以前的都设置为已读）
     */
    public String msg_id;

    /**
     * 时间戳，全部已读的时候传
     */
    public long ts;
}
