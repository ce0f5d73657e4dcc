/*
 * Response whose data is a list of BotHomeTotalCourseBannerBean, one per banner shown on the bot
 * home page.
 */
package com.zenrelin.ahaschool.basic.business.bot.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.bot.bean.BotHomeTotalCourseBannerBean;

import java.util.List;

public class BotHomeTotalCourseBannerResponse extends BusinessResponse<List<BotHomeTotalCourseBannerBean>> {
}
