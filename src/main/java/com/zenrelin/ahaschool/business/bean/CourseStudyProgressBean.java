/*
 * Holds a course's star totals for the user and whether the star animation should play;
 * isShowStarAnim is true only for the value 1.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class CourseStudyProgressBean extends BusinessBean {

    public int course_star_sum; // 课程总星数
    public int course_star_user_acquired; // 用户获取的星数
    public Integer show_star_status; // 是否显示获取星数动画(1:显示动画;0:关闭动画)
    public String star_poster_image_url; //海报图片大图

    public boolean isShowStarAnim(){
        return ObjectUtil.equals(show_star_status, 1);
    }
}
