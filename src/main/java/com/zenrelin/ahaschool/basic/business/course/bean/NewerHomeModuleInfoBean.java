/*
 * Holds one home screen response as a set of independent modules. These cover paired pictures,
 * recommended and recently studied courses, labels, story playback data, album and picture blocks,
 * game courses, short and long videos, placeholder images and a picture id. Every accessor reads
 * or writes a single field with no checks, copies or defaults, so any module missing from the data
 * stays null and callers must test for it. Lists are stored and returned by reference, so a change
 * made through a returned list is seen by every later caller of the same getter.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioStoryHotEntranceBean;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioStoryLastPlayBean;
import com.zenrelin.ahaschool.basic.business.shortvideo.bean.ShortMediaBean;

import java.util.List;

public class NewerHomeModuleInfoBean extends BusinessBean {

    /**
     * 政教收费专辑中图
     */
    private NewerHomeModule20InfoBean upper_and_lower_picture;

    /**
     * 政教收费专辑横版图
     */
    private NewerHomeModule20InfoBean upper_and_lower_rectangular_picture;

    /**
     * 首页推荐课程
     */
    private List<CourseBean> course_list;

    /**
     * 上次学习记录
     */
    private List<CourseBean> recent_studies;

    /**
     * 首页标签
     */
    private List<NewerHomeModule18InfoBean> labels;

    /**
     * 听故事最后一次播放记录
     */
    private AudioStoryLastPlayBean story_last_work;

    /**
     * 听故事金刚区数据
     */
    private List<AudioStoryHotEntranceBean> story_king_kongs;

    /**
     * 精品短专辑
     */
    private NewerHomeModule12InfoBean album_aliens;

    /**
     * 精品小方图
     */
    private List<NewerHomeModule11InfoBean> small_squares;

    /**
     * 竖长图
     */
    private NewerHomeModule10InfoBean vertical_picture;

    /**
     * pbl游戏精品课程
     */
    private List<NewerHomeModule4InfoBean> vertical_courses;

    /**
     * pbl推荐短视频
     */
    private List<ShortMediaBean> recommend_short_videos;

    /**
     * pbl广告占位图
     */
    private List<NewerHomeModule6InfoBean> square_graph_horizontal_slidings;

    /**
     * pbl推荐长视频
     */
    private List<ShortMediaBean> vertical_videos;

    /**
     * pbl首页新专辑
     */
    private NewerHomeModule20InfoBean new_album_alien_module;

    /**
     * 图 id
     */
    private String picture_id;

    public NewerHomeModule10InfoBean getVertical_picture() {
        return vertical_picture;
    }

    public void setVertical_picture(NewerHomeModule10InfoBean vertical_picture) {
        this.vertical_picture = vertical_picture;
    }

    /**
     * vertical_courses holds NewerHomeModule4InfoBean items. recommend_short_videos and
     * vertical_videos both hold ShortMediaBean, so their lists share one element type and one item
     * can appear in either.
     */
    public List<NewerHomeModule4InfoBean> getVertical_courses() {
        return vertical_courses;
    }

    public void setVertical_courses(List<NewerHomeModule4InfoBean> vertical_courses) {
        this.vertical_courses = vertical_courses;
    }

    public List<ShortMediaBean> getRecommend_short_videos() {
        return recommend_short_videos;
    }

    public void setRecommend_short_videos(List<ShortMediaBean> recommend_short_videos) {
        this.recommend_short_videos = recommend_short_videos;
    }

    public List<NewerHomeModule6InfoBean> getSquare_graph_horizontal_slidings() {
        return square_graph_horizontal_slidings;
    }

    public void setSquare_graph_horizontal_slidings(List<NewerHomeModule6InfoBean> square_graph_horizontal_slidings) {
        this.square_graph_horizontal_slidings = square_graph_horizontal_slidings;
    }

    public List<ShortMediaBean> getVertical_videos() {
        return vertical_videos;
    }

    public void setVertical_videos(List<ShortMediaBean> vertical_videos) {
        this.vertical_videos = vertical_videos;
    }

    public List<NewerHomeModule11InfoBean> getSmall_squares() {
        return small_squares;
    }

    public void setSmall_squares(List<NewerHomeModule11InfoBean> small_squares) {
        this.small_squares = small_squares;
    }

    public NewerHomeModule12InfoBean getAlbum_aliens() {
        return album_aliens;
    }

    public void setAlbum_aliens(NewerHomeModule12InfoBean album_aliens) {
        this.album_aliens = album_aliens;
    }

    public List<AudioStoryHotEntranceBean> getStory_king_kongs() {
        return story_king_kongs;
    }

    public void setStory_king_kongs(List<AudioStoryHotEntranceBean> story_king_kongs) {
        this.story_king_kongs = story_king_kongs;
    }

    public AudioStoryLastPlayBean getStory_last_work() {
        return story_last_work;
    }

    public void setStory_last_work(AudioStoryLastPlayBean story_last_work) {
        this.story_last_work = story_last_work;
    }

    /**
     * Labels have a getter but no setter in this class. They can only arrive by direct assignment
     * to the field, and a caller here has no method to replace them.
     */
    public List<NewerHomeModule18InfoBean> getLabels() {
        return labels;
    }

    /**
     * This accessor pair for recent_studies is named SchoolbagRecentStudies rather than after the
     * field. A mapper working from getter and setter names sees a different property than one
     * working from field names, and renaming either side changes only one of those views.
     */
    public List<CourseBean> getSchoolbagRecentStudies() {
        return recent_studies;
    }

    public void setSchoolbagRecentStudies(List<CourseBean> recent_studies) {
        this.recent_studies = recent_studies;
    }

    /**
     * Reads new_album_alien_module under a different name. Like getUpperAndLowerPicture below, it
     * has no matching setter, so its value is only ever what was written straight into the field.
     */
    public NewerHomeModule20InfoBean getNewAlbumAliens() {
        return new_album_alien_module;
    }

    public NewerHomeModule20InfoBean getUpperAndLowerPicture() {
        return upper_and_lower_picture;
    }

    /**
     * upper_and_lower_picture, this field and new_album_alien_module all share
     * NewerHomeModule20InfoBean, but only this rectangular one can be replaced through a setter.
     */
    public NewerHomeModule20InfoBean getUpper_and_lower_rectangular_picture() {
        return upper_and_lower_rectangular_picture;
    }

    public void setUpper_and_lower_rectangular_picture(NewerHomeModule20InfoBean upper_and_lower_rectangular_picture) {
        this.upper_and_lower_rectangular_picture = upper_and_lower_rectangular_picture;
    }

    public List<CourseBean> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<CourseBean> course_list) {
        this.course_list = course_list;
    }

    /**
     * The picture id is a plain string with no format check; a null or empty value is stored as
     * given.
     */
    public void setPicture_id(String picture_id) {
        this.picture_id = picture_id;
    }

    public String getPicture_id() {
        return picture_id;
    }
}
