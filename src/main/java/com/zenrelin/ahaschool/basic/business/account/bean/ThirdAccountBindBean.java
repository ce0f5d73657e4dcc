/*
 * Describes one bound third-party account by its channel, app type, ids and nickname, all as
 * strings.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class ThirdAccountBindBean extends BusinessBean {
    public String channel;
    public String app_type;
    public String weixin_id;
    public String openid;
    public String nickname;
}
