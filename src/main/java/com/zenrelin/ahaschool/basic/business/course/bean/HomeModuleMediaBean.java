/*
 * Describes one media item shown in a home module: its titles, images, linked course and lesson,
 * permission codes, redirect link and cover audio. Two helpers compare the permission codes with
 * fixed string values.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

/**
 * 新首页模块媒体实体类包括：故事IP，视频IP等
 */
public class HomeModuleMediaBean extends BusinessBean {

    public String id;
    public String title;
    public String subtitle;//副标题
    public String main_title;//主标题
    public String image_url;
    public String image;

    public String course_id;
    public String course_title;
    public String lesson_id;

    public String privilege_type_id;//权限类型：7:趣打卡
    public String permission_status;
    public String redirect_url;
    public String audio_url;//封面播放声音的url

    /**
     * Compares privilege_type_id with the string "7", so a code sent as "07" or " 7" does not
     * count.
     */
    public boolean hasQdlPermission() {
        return ObjectUtil.equals(privilege_type_id, "7");
    }

    /**
     * Only a permission_status of "0" means no permission here; every other value, including null,
     * is treated otherwise by this check.
     */
    public boolean hasNoPermission(){
        return ObjectUtil.equals(permission_status, "0");
    }

}
