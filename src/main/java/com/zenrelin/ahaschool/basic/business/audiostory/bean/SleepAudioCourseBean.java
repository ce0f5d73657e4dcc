/*
 * Bean holding the sleep playlists as a list of works, plus the last played record.
 */
package com.zenrelin.ahaschool.basic.business.audiostory.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

public class SleepAudioCourseBean extends BusinessBean {

    public List<AudioCourseBean> playlists;
    public AudioStoryLastPlayBean last_work;
}
