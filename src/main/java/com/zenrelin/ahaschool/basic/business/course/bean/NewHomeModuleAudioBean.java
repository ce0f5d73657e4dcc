/*
 * Holds a list of audio lessons together with one picture URL, used as a home module's playlist.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioLessonBean;

import java.util.List;

/**
 * 新首页 模块音频实体类
 */
public class NewHomeModuleAudioBean extends BusinessBean {

    public List<AudioLessonBean> audios;
    public String picture_url;

}
