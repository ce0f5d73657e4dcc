/*
 * One step link within a lesson: its icons, several media and page addresses, completion and
 * unlock flags, and two drawable ids set on the client for drawing the connecting lines.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class ArtInteractiveCourseLessonLinkBean extends BusinessBean {

    /**
     * Boxed like unlock, so it may be null; read it through isLessonLinkComplete.
     */
    public Boolean complete;
    public String icon;
    public String gray_icon;
    public String id;
    public Boolean unlock;
    public String title;
    public String type;
    public String url;
    public String video_url;
    public String app_url;
    public String audio_url; //听音频课程的url
    public String color;  //链接标题的颜色

    //用于绘制线段
    public int leftLineDrawable;
    /**
     * Not filled from JSON by this class; both line drawables hold resource ids assigned by the
     * client and default to 0.
     */
    public int rightLineDrawable;

    //链接是否完成
    public boolean isLessonLinkComplete() {
        return ObjectUtil.equals(complete, true);
    }

    //链接是否解锁
    public boolean isLessonLinkUnlock() {
        return ObjectUtil.equals(unlock, true);
    }

    /**
     * Checks for type "7", the same code that ArtInteractiveCourseNextLinkDetailBean.isShowLink
     * tests.
     */
    public boolean isDisplayLink() {
        return ObjectUtil.equals(type, "7");
    }

}
