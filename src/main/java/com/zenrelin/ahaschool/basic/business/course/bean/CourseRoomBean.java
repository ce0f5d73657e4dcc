/*
 * Holds the state of one lesson room: its media, download addresses per clarity, star progress,
 * purchase and work settings. Its checks turn string codes into booleans, the star checks compare
 * stars won with the lesson's total, and getVideoDownloadUrlByClarityId picks and decrypts one
 * download address from a clarity code. Nothing here changes fields, so results follow the last
 * values set.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.basic.business.order.bean.PurchaseBean;
import com.zenrelin.ahaschool.basic.security.VideoSecurityManager;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.business.bean.VideoPointBean;

import java.util.ArrayList;
import java.util.List;

public class CourseRoomBean extends BusinessBean {
    /**
     * 课时id,下载ID
     */
    public String id;
    public String title;
    public String type;
    public String learn_status;
    @Deprecated
    public String try_watch;
    /**
     * Read by hasWatchPermission; only "1" grants watching.
     */
    public String watch_premissions;
    public String download_standard_mp4_url;
    public String download_high_mp4_url;
    public String download_fluency_mp4_url;
    public String room_no;
    public String pic_url;
    public boolean work_finished;
    public Integer course_expire_day;//课程过期时间
    /**
     * 服务端计数，返回时间单位为秒
     */
    public int last_play_time;
    /**
     * 课节序号
     */
    public int order_by;
    public VideoStudyProgressBean lesson_star;
    public PurchaseBean purchase;
    public CourseRoomVideoBean record;
    public CourseRoomAudioBean audio_vo;
    public String work_visible;
    public VideoCacheBean videoCacheBean;
    public String question_set_id;
    public List<LessonTrialConfigBean> try_watch_popup_config;
    public Boolean unlock;
    //是否挑战房，true标示是挑战房
    public boolean course_join_activity;
    //是否是PBL课程
    public String question_set_group_type;
    public MembershipInfoBean member_info;
    public CourseRoomVideoGroupBean video_group;
    //旧版视频小课堂
    public ArrayList<VideoPointBean> points; //知识点列表
    public String work_url; //提交作业的链接
    public String share_url; //课程分享的h5链接
    public String point_pic_scale_type; //知识点图片比例

    /**
     * 当前视频是否有观看权限
     *
     * @return 观看权限状态
     */
    public boolean hasWatchPermission() {
        return TextUtils.equals(watch_premissions, "1");
    }

    /**
     * 作业情况是否可见
     *
     * @return 是否可见
     */
    public boolean isWorkVisible() {
        return TextUtils.equals(work_visible, "1");
    }

    /**
     * 课程详情章节列表是否有未点亮的星
     *
     * @return 是否有未点亮的星
     */
    public boolean hasUnActivationStar() {
        // All star checks return false when lesson_star is null; e.g. 2 of 3 stars won gives true,
        // 3 of 3 gives false.
        return lesson_star != null && lesson_star.lesson_star_user_acquired < lesson_star.lesson_star_sum;
    }

    /**
     * 当前星是否是最后一颗
     *
     * @return 是否是最后一颗未点亮的星
     */
    public boolean isActivationLastStar() {
        // True when exactly one star is left, e.g. 2 of 3; 3 of 3 and 1 of 3 both give false.
        return lesson_star != null && lesson_star.lesson_star_user_acquired == (lesson_star.lesson_star_sum -1);
    }

    /**
     * 直播课详情章节列表是否有星
     *
     * @return 是否有星
     */
    public boolean hasStar() {
        return lesson_star != null && lesson_star.lesson_star_sum > 0;
    }

    /**
     * 获取解密后的视频下载地址
     *
     * @param currentDefinition 当前已选定的清晰度标识（1流畅，3高清，其他标清）
     * @return 解密后的视频下载地址
     */
    public String getVideoDownloadUrlByClarityId(final int currentDefinition) {
        // Clarity 1 picks the fluent address, 3 the high one and any other value the standard one,
        // e.g. 2 gives standard; only the chosen address is decrypted.
        return currentDefinition == 1 ?
                VideoSecurityManager.decryptVideoUrl(download_fluency_mp4_url) :
                currentDefinition == 3 ?
                        VideoSecurityManager.decryptVideoUrl(download_high_mp4_url) :
                        VideoSecurityManager.decryptVideoUrl(download_standard_mp4_url);
    }


    /**
     * 当前视频是否可预览
     *
     * @return 观看权限状态
     */
    public boolean isPreview() {
        return try_watch_popup_config != null && !try_watch_popup_config.isEmpty();
    }


    /**
     * 当前视频是否已完成学习
     *
     * @return 是否已完成学习
     */
    public boolean isLearnFinished() {
        return TextUtils.equals(learn_status, "1");
    }

    /**
     * 是否是语音课
     *
     * @return 语音课状态
     */
    public boolean isAudioLesson() {
        return ObjectUtil.equals(type, "3");
    }

    /**
     * 是否是未知类型的课节
     *
     * @return 是否是未知类型
     */
    public boolean isUnknownLesson() {
        // Only "1", "2" and "3" are known types, so e.g. "4" counts as unknown.
        return !ObjectUtil.equals(type, "1")
                && !ObjectUtil.equals(type, "2")
                && !ObjectUtil.equals(type, "3");
    }

    /**
     * 当前课节是否有PBL作业，1是，2否
     *
     * @return
     */
    public boolean isPblWorkValid() {
        // Reads question_set_group_type, not a work flag: only "1" means the lesson has PBL work.
        return ObjectUtil.equals(question_set_group_type, "1");
    }

    public String getOrderBy(){
        // Same padding as the PBL work bean: 5 becomes "05", 10 stays "10".
        return order_by < 10 ? ("0" + order_by) : "" + order_by;
    }
}
