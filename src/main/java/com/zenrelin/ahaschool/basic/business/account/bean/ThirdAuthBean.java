/*
 * Carries the profile and identity data from a third-party authorization callback.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * 鉴权回调
 */
public class ThirdAuthBean extends BusinessBean {

    public String nickname;
    public String gender;
    public String avatar;
    public String openId;
    public String unionId;
    public String accessToken;

    public ThirdAuthBean() {
    }

    /**
     * Fills only the two ids, the avatar and the nickname, which takes the name argument; gender
     * and accessToken stay null until set separately.
     */
    public ThirdAuthBean(String openId, String unionId, String avatar, String name) {
        this.openId = openId;
        this.unionId = unionId;
        this.avatar = avatar;
        this.nickname = name;
    }
}
