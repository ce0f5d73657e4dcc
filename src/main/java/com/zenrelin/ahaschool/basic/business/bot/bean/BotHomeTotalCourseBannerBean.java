/*
 * Banner entry for the bot home page, holding an id, a picture address and the address to forward
 * to when it is opened.
 */
package com.zenrelin.ahaschool.basic.business.bot.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class BotHomeTotalCourseBannerBean extends BusinessBean {

    public String id;
    public String pic;
    public String forward_url;
}
