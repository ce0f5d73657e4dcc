/*
 * Collects every kind of content a home module's display can carry: an image and redirect link, a
 * playlist, image, lesson and short-video lists, a single course, a challenge or question with its
 * text, a nested config bean, a completion count and a status string.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.shortvideo.bean.ShortMediaBean;

import java.util.List;

/**
 * 首页数据实体类
 */
public class NewHomeModuleSubjectBean extends BusinessBean {

    public String image;
    public String redirect_url;//跳转链接
    public NewHomeModuleAudioBean playlist;
    public List<HomeModuleMediaBean> images;//故事IP，视频IP等
    public List<ShortMediaBean> short_videos;
    public List<HomeModuleMediaBean> lessons;//课程ip的课程数据
    public HomeModuleMediaBean course;
    public String choice_challenge_id;
    public String question_id;
    public String question_text;
    public NewHomeModuleYayaBean dragon_ya_ya_conf;
    public int complete_num;//已完成人数
    public String status;//课程状态

}
