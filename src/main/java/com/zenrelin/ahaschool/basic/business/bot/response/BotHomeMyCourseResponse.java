/*
 * Response whose typed data payload is one BotHomeMyCourseBean holding the owned and recent course
 * lists.
 */
package com.zenrelin.ahaschool.basic.business.bot.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.bot.bean.BotHomeMyCourseBean;

public class BotHomeMyCourseResponse extends BusinessResponse<BotHomeMyCourseBean> {
}
