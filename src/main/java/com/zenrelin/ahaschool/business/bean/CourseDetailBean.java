/*
 * Full course page data: product, chapters with their lessons, progress, last lesson, and status
 * flags read by the predicates below.
 */
package com.zenrelin.ahaschool.business.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

public class CourseDetailBean extends BusinessBean {

    public String id;
    public ProductBean product;
    public String teacher_notice;
    public String pic_url;
    public String show_pic_url;
    public String group_title;
    public int course_num;
    public int video_count;//已解锁视频数
    public Integer course_category; //1:会员；2:点播课程
    public Integer collection_status;  //1:已收藏；2:未收藏
    public AttendClassBottomCourseBean last_learn_lesson; //播放到固定尾部区的信息
    public CourseStudyProgressBean course_star; //课程学习进度信息
    public List<CourseChapterBean> chapters; //多个章节组
    public String product_url;
    public String lock_status; //1:已锁；2:未锁
    public Integer download_switch; //1:缓存；2:不缓存
    public Integer study_plan_status;
    public UserGroupBean user_group;

    public boolean isCollected() {
        return ObjectUtil.equals(collection_status,1);
    }

    public boolean isAddStudyPlan(){
        return ObjectUtil.equals(study_plan_status,1);
    }

    public boolean isMemberCourse(){
        return ObjectUtil.equals(course_category,1);
    }

    /**
     * This is not the inverse of isAddStudyPlan. Any status other than 2 counts, so status 0 gives
     * true here while isAddStudyPlan gives false.
     */
    public boolean hasStudyPlan(){
        return !ObjectUtil.equals(study_plan_status,2);
    }

    /**
     * Compares the unlocked count with the total; for example, 8 of 10 gives false. Both ints are
     * 0 when never set, which gives true.
     */
    public boolean isUpdateFinished(){
        return video_count >= course_num;
    }

    /**
     * Locked only for lock_status "1"; null or "2" reads as unlocked.
     */
    public boolean isLock(){
        return TextUtils.equals(lock_status,"1");
    }

    public boolean hasDownloadPermission(){
        return ObjectUtil.equals(download_switch,1);
    }
}
