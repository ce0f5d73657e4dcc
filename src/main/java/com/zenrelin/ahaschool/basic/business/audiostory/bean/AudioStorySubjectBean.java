/*
 * Bean for one subject module, a named group of works with an int layout_type.
 */
package com.zenrelin.ahaschool.basic.business.audiostory.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

public class AudioStorySubjectBean extends BusinessBean {

    public String id;
    public String name;
    public int layout_type;
    public List<AudioCourseBean> works;
}
