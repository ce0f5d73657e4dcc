/*
 * Bean recording the last played audio and its parent work; playlist_type uses the string codes
 * defined in AudioLessonBean.
 */
package com.zenrelin.ahaschool.basic.business.audiostory.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class AudioStoryLastPlayBean extends BusinessBean {

    public String audio_title;
    public String audio_id;
    public String work_id;
    public String work_pic_url;
    public String work_title;
    public String playlist_type;
}
