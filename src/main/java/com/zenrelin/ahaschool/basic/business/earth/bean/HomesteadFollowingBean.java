/*
 * Holds one entry of a camp following list: the owner's avatar, nickname and user id, the camp
 * location and introduction, and a subscription flag.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

//宿营地榜单详情
public class HomesteadFollowingBean extends BusinessBean {

    public String id;


    /**
     * 用户头像
     */
    public String avatar;

    /**
     * 昵称
     */
    public String nickname;

    public String user_id;

    /**
     * 定位信息
     */
    public EarthPositionBean psn;

    /**
     * 宿营地介绍
     */
    public String introduce;

    /**
     * 是否订阅
     */
    public boolean is_subscribe;

}
