/*
 * Describes a video group with its lessons, product and flags, and exposes the server's string or
 * Integer codes as booleans.
 */
package com.zenrelin.ahaschool.business.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

public class CourseRoomVideoGroupBean extends BusinessBean {

    public String id; //视频组id
    public String cover_pic_url; //视频组封面图
    public String group_title;//视频组标题
    public int course_num;//课程数目
    public Integer course_category;//课程是否为会员专区（1为会员课程）
    public List<CourseRoomBean> rooms; //视频课程列表
    public String lock_status;//视频单元状态
    public int video_count;//视频总数目
    public Integer download_switch;//下载按钮是否显示（1显示）
    public String share_type;// 分享类型(2:单课赠送;null:普通分享)
    public String show_pic_url; // 2×3 显示图片链接
    public ProductBean product; //商品信息

    public boolean isCourseGiftShare(){
        return TextUtils.equals(share_type, "2");
    }

    public boolean isLock(){
        return TextUtils.equals(lock_status, "1");
    }

    /**
     * Compares the boxed Integer field with 1 through ObjectUtil.equals, as hasDownloadPermission
     * does for download_switch, while the lock and share checks compare strings with
     * TextUtils.equals, which returns false for null.
     */
    public boolean isMemberCourse(){
        return ObjectUtil.equals(course_category, 1);
    }

    public boolean hasDownloadPermission(){
        return ObjectUtil.equals(download_switch, 1);
    }
}
