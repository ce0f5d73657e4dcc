/*
 * Response whose payload is a List of MessageDetailBean rather than a single bean.
 */
package com.zenrelin.ahaschool.basic.business.operation.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.MessageDetailBean;

import java.util.List;

public class MessageDetailResponse extends BusinessResponse<List<MessageDetailBean>> {
}
