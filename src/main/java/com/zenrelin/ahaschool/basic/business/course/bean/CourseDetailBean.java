/*
 * Holds the detail of one course: cover, media type, purchase buttons, chapters, progress, lock
 * and download switches. Its checks turn boxed or string status codes into booleans, and
 * getPurchaseButtonBeanByType picks one purchase button from the list by its button type. None of
 * the methods change any field.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.account.bean.UserGroupBean;
import com.zenrelin.ahaschool.basic.business.order.bean.ProductBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

public class CourseDetailBean extends BusinessBean {

    public String id;
    public String pic_url; //课程封面图
    public String media_type; //音频视频类型，1表示视频媒体，2表示音频媒体
    public String product_url; //商品链接
    public List<PurchaseButtonBean> button_products;
    public Integer category;
    public Integer collection_status;
    public String group_title;
    public SkuDetailBean product_introduce;
    public Integer study_plan_status;
    public String teacher_notice;
    public int course_num;
    /**
     * Null means the course never expires, per the field note; the boxed type keeps null apart
     * from 0.
     */
    public Integer course_expire_day; //课程有效期（为空代表永久有效）
    public int video_count;//已更新视频数量
    public String lock_status;
    public LastPlayLessonBean last_learn_lesson;
    public ProductBean product;
    public Integer download_switch;
    public List<CourseChapterBean> chapters;
    public CourseStudyProgressBean course_star;
    public UserGroupBean user_group;
    public String show_pic_url;
    public Boolean exist_un_renewal;
    public int completed_video_count;
    public int group_type;
    public boolean pbl_work;
    //是否领取在线星,true:标示全部领取,false:未全部领取
    public Boolean receive_all_online_star;
    public int satchel_status;//1：收纳袋中已加入

    /**
     * check collection status
     *
     * @return status
     */
    public boolean isCollected() {
        // Only a status equal to 1 counts as collected.
        return ObjectUtil.equals(collection_status, 1);
    }


    public boolean isAddStudyPlan(){
        return ObjectUtil.equals(study_plan_status, 1);
    }

    public boolean isMemberCourse() {
        return ObjectUtil.equals(category, 1);
    }

    public boolean hasStudyPlan() {
        // Any value other than 2 counts as having a plan, so a status of 1 or 0 both return true.
        return !ObjectUtil.equals(study_plan_status, 2);
    }

    public boolean isUpdateFinished() {
        // Compares updated videos with the planned total, e.g. 10 of 12 gives false and 12 of 12
        // gives true; with both at the default 0 it is true.
        return video_count >= course_num;
    }

    public boolean isLock() {
        return TextUtils.equals(lock_status, "1");
    }

    public boolean hasDownloadPermission() {
        return ObjectUtil.equals(download_switch, 1);
    }

    public boolean isPblCourse() {
        return group_type == 3;
    }
    public boolean isPblGameCourse() {
        return group_type == 4;
    }

    /**
     * 判断当前课程分组是否存在未续费课程
     *
     * @return 是否存在未续费课程
     */
    public boolean isExistUnRenewalCourse() {
        return ObjectUtil.equals(exist_un_renewal, true);
    }

    /**
     * 领取在线星
     */

    public boolean isReceiveAllOnlineStar() {
        return ObjectUtil.equals(receive_all_online_star, true);
    }

    /**
     * 判断当前课程是否是音频课程
     *
     * @return 是否是音频课程
     */
    public boolean isAudioCourse() {
        return ObjectUtil.equals(media_type, "2");
    }

    /**
     * 判断当前课程是否是WizAi课程
     *
     * @return 是否是WizAi课程
     */
    public boolean isWizAiCourse() {
        // group_type 7 marks this kind; 3 and 4 are the PBL kinds checked above.
        return ObjectUtil.equals(group_type, 7);
    }
    public boolean isAddSchoolbag(){
        return satchel_status==1;
    }
    /**
     * Scans button_products in list order and returns the first button whose type matches; it
     * returns null when the list is null or nothing matches, so callers must check the result.
     */
    public PurchaseButtonBean getPurchaseButtonBeanByType(int buttonType) {
        if (button_products != null) {
            for (PurchaseButtonBean purchaseButtonBean : button_products) {
                if (purchaseButtonBean.getButton_type() == buttonType) {
                    return purchaseButtonBean;
                }
            }
        }
        return null;
    }
    /**
     * 当前课程类型是否有PBL作业，
     *
     * @return
     */
    public boolean isPblWorkValid() {
        // Same result as reading pbl_work directly.
        return ObjectUtil.equals(pbl_work, true);
    }
}
