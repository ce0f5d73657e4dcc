/*
 * Response whose payload is one MessageUnreadCountBean; it adds no fields to its base.
 */
package com.zenrelin.ahaschool.basic.business.operation.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.MessageUnreadCountBean;

public class MessageUnreadCountResponse extends BusinessResponse<MessageUnreadCountBean> {

}
