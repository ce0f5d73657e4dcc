/*
 * Response whose payload is a list of MessageCategoryBean; its note lists category codes 1 to 6,
 * while the status-update request also documents 7.
 */
package com.zenrelin.ahaschool.basic.business.operation.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.MessageCategoryBean;

import java.util.List;

public class MessageCategoryResponse extends BusinessResponse<List<MessageCategoryBean>> {
    //1：点赞 2：评论 3：点赞_我的回复 4：我的回复_点赞/评论 5：@动态 6：粉丝
}
