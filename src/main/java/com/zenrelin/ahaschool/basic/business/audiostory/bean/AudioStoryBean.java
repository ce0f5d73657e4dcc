/*
 * Bean for the audio story landing data: the last played work, the subject modules that each list
 * works, and the entrance shortcuts.
 */
package com.zenrelin.ahaschool.basic.business.audiostory.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

public class AudioStoryBean extends BusinessBean {

    public AudioStoryLastPlayBean last_work;
    public List<AudioStorySubjectBean> show_modules;
    public List<AudioStoryHotEntranceBean> king_kongs;
}
