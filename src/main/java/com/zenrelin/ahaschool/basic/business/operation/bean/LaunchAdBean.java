/*
 * Describes a launch-screen ad whose flags are strings. Each of the three is… methods turns one
 * flag into a boolean by comparing it with "1".
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

/**
 * @desc 闪屏广告
 */

public class LaunchAdBean extends BusinessBean {

    public String id; // 广告ID
    public String style; // 0: 广告只用于展示logo，默认非全屏展示, 1: 广告全屏展示图片
    public String forward_url; // 跳转地址
    public String show_advertising; // 0: 不显示，1: 显示
    public String show_logo; // 0: 不显示，1: 显示
    public String animation_url; // 动效广告

    /**
     * A flag of "0", or any other string than "1", gives false.
     */
    public boolean isShowAdTag() {
        return ObjectUtil.equals(show_advertising, "1");
    }

    /**
     * Reads style rather than a show_ flag, and a style of "0" gives false.
     */
    public boolean isShowFullScreenImage() {
        return ObjectUtil.equals(style, "1");
    }

    public boolean isShowLogo() {
        return ObjectUtil.equals(show_logo, "1");
    }
}
