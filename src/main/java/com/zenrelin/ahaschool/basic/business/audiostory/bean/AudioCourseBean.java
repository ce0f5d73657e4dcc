/*
 * Bean for one audio work, holding server fields, an embedded lesson list and last-play record,
 * membership data and an in-memory thumbnail bitmap. Its flag fields are boxed Integer or Boolean,
 * and the is/has helpers compare them through ObjectUtil.equals against a fixed value instead of
 * unboxing them. The source flag stays a String while status, collection and listen_permission are
 * Integers.
 */
package com.zenrelin.ahaschool.basic.business.audiostory.bean;

import android.graphics.Bitmap;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

public class AudioCourseBean extends BusinessBean {

    public String id;
    public long duration;//（单位秒）音频时长
    public String img_url;
    public Integer status;//（0：下线 1：上线 2：预览-消息推送）
    public String title;//作品名
    public String description;//简介
    public String source;//0：非自制 1：自制
    public Integer collection;//是否收藏（0-否,1-是）
    public Integer listen_permission;//是否用听课权限（0-否,1-是）
    public String source_description;//版权说明
    public String play_count;//播放量
    public AudioStoryLastPlayBean last_work;
    public List<AudioLessonBean> audios;
    public List<String> users;//用户Id列表，音频私播，0:全部，非0:指定ID
    public String picture_url;
    public String tags;
    public String intro;
    public String description_web_view_url;
    public Integer min_age;
    public Integer max_age;

    public Boolean member_flag;
    public PurchaseButtonBean member_button;
    public MembershipInfoBean member;

    /**
     * Compares listen_permission with the boxed value 1; any other value, such as 0, means no
     * listening permission.
     */
    public boolean hasPermission() {
        return ObjectUtil.equals(listen_permission, 1);
    }

    public boolean isCollected() {
        return ObjectUtil.equals(collection, 1);
    }

    /**
     * Only status 1 counts as online; 0 (offline) and 2 (preview) both return false here.
     */
    public boolean isOnline() {
        return ObjectUtil.equals(status, 1);
    }

    /**
     * member_flag is a Boolean, so it is compared with true rather than unboxed directly.
     */
    public boolean isAudioMemberCourse() {
        return ObjectUtil.equals(member_flag, true);
    }

    public PurchaseButtonBean getMember_button() {
        return member_button;
    }

    /**
     * Holds a decoded image in memory alongside the parsed data, unlike img_url and picture_url,
     * which are URL strings.
     */
    public Bitmap thumbnail;
}
