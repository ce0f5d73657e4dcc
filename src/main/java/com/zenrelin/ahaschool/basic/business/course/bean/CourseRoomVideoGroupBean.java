/*
 * Holds one course group with its rooms, product and access codes, and turns its string and boxed
 * codes into checks for gift sharing, locking, member access, download rights and group type. Each
 * check compares one field with a fixed code.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.order.bean.ProductBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

/**
 * 自定义课程的课程group节点
 */
public class CourseRoomVideoGroupBean extends BusinessBean {
    /**
     * Group ID，下载ID
     */
    public String id;
    public String group_title; //课程章节标题
    public Integer category; //课程访问权限:1表示会员课，2表示付费课,3表示免费课
    public Integer download_switch; //下载权限控制:1表示开启下载，2表示不开启下载
    public String brief; //课程简介
    public String cover_pic_url;
    public String lock_status; //课程锁定状态:1表示锁定，其他数字表示非锁定
    public List<CourseRoomBean> rooms;
    public ProductBean product;
    /**
     * The checks below read "2" as a paid video course and "5" as an ability plan group.
     */
    public String group_type;//课程类型:1表示免费视频课,2表示付费视频课,3表示PBL课程,4表示PBL游戏课程
    public String share_type;//课程类型：1：正常课程，2：礼包课程
    public String show_pic_url;//课程封面图
    public String product_id;//购买商品ID

    /**
     * 是不是礼包课程
     * @return
     */
    public boolean isCourseGiftShare(){
        return TextUtils.equals(share_type, "2");
    }
    /**
     * 课程分组是否锁定
     *
     * @return 是否锁定
     */
    public boolean isLock() {
        // Any value other than "1", null included, reads as unlocked.
        return TextUtils.equals(lock_status, "1");
    }

    /**
     * 判断当前课程是否是会员课程
     *
     * @return 是否是会员课程
     */
    public boolean isMemberCourse() {
        // Only category 1 counts; paid (2) and free (3) have no check here.
        return ObjectUtil.equals(category, 1);
    }

    /**
     * 是否有下载权限
     *
     * @return 是否有下载权限
     */
    public boolean hasDownloadPermission() {
        return ObjectUtil.equals(download_switch, 1);
    }

    /**
     * 是否是视频课id,true 是，false不是
     *
     * @return 是否是视频课程
     */
    public boolean isBelongToVideoLession() {
        return TextUtils.equals(group_type, "2");
    }

    /**
     *  自定义课程分组中课程是否为能力规划分组
     * @return  true 自定义课程分组中课程是否为能力规划分组
     */
    public boolean isBelongToAbilityPlan(){
        return TextUtils.equals(group_type,"5");
    }
}
