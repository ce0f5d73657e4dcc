/*
 * Holds a user's star progress in a course, whether to play the star effect, and the study
 * certificate info.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CertificateInfoBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class CourseStudyProgressBean extends BusinessBean {

    /**
     * 课程可获取的所有星之和
     */
    public int course_star_sum;
    /**
     * 用户在该课程中已获得的星
     */
    public int course_star_user_acquired;
    public Integer show_star_status;
    public CertificateInfoBean study_certificate;

    /**
     * 是否显示星星特效
     *
     * @return status
     */
    public boolean isShowStarAnim() {
        return ObjectUtil.equals(show_star_status, 1);
    }

    /**
     * 是否获取课程完成所有星
     *
     * @return status
     */
    public boolean isAcquiredAllStar() {
        // Having at least the total counts as all, e.g. 5 of 5 gives true; with both at 0 it is
        // also true.
        return course_star_user_acquired >= course_star_sum;
    }
}
