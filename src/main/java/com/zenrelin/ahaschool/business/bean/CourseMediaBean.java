/*
 * A MediaBean for one course lesson, adding course, outline and permission fields.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.business.course.bean.MediaBean;
import com.zenrelin.ahaschool.basic.security.VideoSecurityManager;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class CourseMediaBean extends MediaBean {

    public String course_id;
    public String course_name;
    public String outline_title;
    public String sequence;
    public String permission_status;
    @Override
    public String getVideoUrl(){
        return VideoSecurityManager.decryptVideoUrl(super.getVideoUrl());
    }

    public boolean hasPermission(){
        return ObjectUtil.equals(permission_status,"1");
    }

}
