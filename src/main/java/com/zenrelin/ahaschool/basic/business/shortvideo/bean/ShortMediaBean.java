/*
 * Holds a short video's feed data on top of MediaBean, and its flag checks read status strings
 * coded as "1" and "2". It can carry a list of recommended videos. resetShortVideoBean switches
 * which video the bean shows by copying one entry's fields into this object, after first saving
 * the bean's own fields once into originalBean. recommend_position records the entry being shown,
 * with -1 meaning the bean's own video; setLastPlayTime and isLastRecommend both depend on it. The
 * video URL goes through VideoSecurityManager.decryptVideoUrl each time it is read.
 */
package com.zenrelin.ahaschool.basic.business.shortvideo.bean;

import com.zenrelin.ahaschool.basic.business.course.bean.MediaBean;
import com.zenrelin.ahaschool.basic.security.VideoSecurityManager;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

public class ShortMediaBean extends MediaBean implements Cloneable {

    /**
     * collect_status and thumbup_status use "1" for the set state, and is_new uses "1" for new and
     * "2" for old; CANCEL_THUMB and UNSUBSCRIBE both hold "2".
     */
    public static final String SUBSCRIBED = "1";
    public static final String CANCEL_THUMB = "2";
    public static final String UNSUBSCRIBE = "2";
    public static final String THUMB = "1";
    /**
     * 1，已收藏
     */
    private String collect_status;

    /**
     * 1，已点赞
     */
    private String thumbup_status;

    /**
     * 点赞数量
     */
    private String thumbup_num;


    /**
     * 状态，2 表示已下线
     */
    private int status;

    /**
     * 2：课程视频
     */
    private Integer type;


    /**
     * 视频描述
     */
    private String brief;

    private String trace_id;



    /**
     * 课程Id
     */
    private String course_id;


    /**
     * 课程标题
     */
    private String course_title;

    /**
     * 视频秒数
     */
    private String seconds;

    /**
     * 算法版本号
     */
    private String algorithm_version;
    /**
     * 推荐来源
     */
    private String rec_source;


    /**
     * 是否是新视频 1，新视频；2，老视频
     */
    private String is_new;

    /**
     * 短视频分类
     */
    private String short_video_category;

    /**
     * 短视频title背景颜色
     */
    private String background_color;

    /**
     * 分类id
     */
    private String category_id;

    /**
     * 曝光 （如果推荐的短视频曝光过，true,否则为false）
     */
    private boolean exposure;

    /**
     * 新老用户标识
     */
    private String new_user;

    /**
     * 是否展示推荐
     */
    private boolean is_recommend_display;

    /**
     * 当前短视频在推荐列表中的position
     */
    private int recommend_position = -1;

    /**
     * 推荐列表
     */
    private List<ShortMediaBean> recommend_video_list;

    /**
     * This is a snapshot of the bean's own video. The first resetShortVideoBean call fills it
     * before any recommended entry overwrites the fields, and it stays null until then.
     */
    private ShortMediaBean originalBean;

    public ShortMediaBean() {
    }

    /**
     * Builds a bean holding only the inherited id; every other field keeps its default, including
     * recommend_position -1.
     */
    public ShortMediaBean(String id) {
        this.id = id;
    }

    /**
     * True only when collect_status equals "1"; "2" or any other value reads as not collected.
     */
    public boolean isCollected() {
        return ObjectUtil.equals(collect_status, SUBSCRIBED);
    }

    /**
     * Compares thumbup_status against SUBSCRIBED, which holds the same "1" as THUMB.
     */
    public boolean isThumbed() {
        return ObjectUtil.equals(thumbup_status, SUBSCRIBED);
    }

    /**
     * Maps is_new to a display label: "1" gives 新内容 (new content), "2" gives 老内容 (old content),
     * and any other value gives an empty string.
     */
    public String getIsNewShortVideo() {
        if (ObjectUtil.equals(is_new, SUBSCRIBED)) {
            return "新内容";
        } else if (ObjectUtil.equals(is_new, CANCEL_THUMB)) {
            return "老内容";
        }
        return "";
    }

    /**
     * Compares boxed Integers through ObjectUtil.equals, so a null type is never unboxed here;
     * only type 2 counts as a course video.
     */
    public boolean isCourseVideo() {
        return ObjectUtil.equals(type, Integer.valueOf(2));
    }

    /**
     * A null list and an empty list both count as having no recommendations.
     */
    public boolean hasRecommend() {
        return recommend_video_list != null && !recommend_video_list.isEmpty();
    }

    /**
     * True when the shown entry is the last in the list; for a three-item list that means
     * recommend_position 2. hasRecommend runs first, so size() is never called on a null list.
     */
    public boolean isLastRecommend() {
        return hasRecommend() && recommend_position == recommend_video_list.size() - 1;
    }

    /**
     * Only status 2 counts as offline, so the default 0 does not.
     */
    public boolean isOffline() {
        return status == 2;
    }

    /**
     * Sends a play position to whichever video is being shown: with position -1 it goes to this
     * bean's own field, otherwise to the list entry at that position.
     */
    public void setLastPlayTime(int last_play_time) {
        if (recommend_position == -1) {
            this.last_play_time = last_play_time;
        } else {
            // If the list is missing, or the position is at or past the list size, the update is
            // dropped without any error.
            if (recommend_video_list != null && recommend_position < recommend_video_list.size()) {
                recommend_video_list.get(recommend_position).last_play_time = last_play_time;
            }
        }
    }

    @Override
    public String getVideoUrl() {
        // Decrypts on every read, so the video_url field keeps its stored form;
        // resetShortVideoData copies that raw field and never the decrypted value.
        return VideoSecurityManager.decryptVideoUrl(super.getVideoUrl());
    }

    @Override
    public ShortMediaBean clone() throws CloneNotSupportedException {
        // Narrows the return type so callers need no cast; the copy itself is made by the
        // superclass clone.
        return (ShortMediaBean) super.clone();
    }

    public String getCollect_status() {
        return collect_status;
    }

    public void setCollect_status(String collect_status) {
        this.collect_status = collect_status;
    }

    public String getThumbup_status() {
        return thumbup_status;
    }

    public void setThumbup_status(String thumbup_status) {
        this.thumbup_status = thumbup_status;
    }

    public String getThumbup_num() {
        return thumbup_num;
    }

    public void setThumbup_num(String thumbup_num) {
        this.thumbup_num = thumbup_num;
    }

    public int getRecommend_position() {
        return recommend_position;
    }

    public void setRecommend_position(int recommend_position) {
        this.recommend_position = recommend_position;
    }

    public List<ShortMediaBean> getRecommend_video_list() {
        return recommend_video_list;
    }

    public void setRecommend_video_list(List<ShortMediaBean> recommend_video_list) {
        this.recommend_video_list = recommend_video_list;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getCourse_title() {
        return course_title;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getTrace_id() {
        return trace_id;
    }

    public void setTrace_id(String trace_id) {
        this.trace_id = trace_id;
    }

    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }

    public String getAlgorithm_version() {
        return algorithm_version;
    }

    public void setAlgorithm_version(String algorithm_version) {
        this.algorithm_version = algorithm_version;
    }

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public String getRec_source() {
        return rec_source;
    }

    public void setRec_source(String rec_source) {
        this.rec_source = rec_source;
    }

    public String getShort_video_category() {
        return short_video_category;
    }

    public void setShort_video_category(String short_video_category) {
        this.short_video_category = short_video_category;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public boolean isExposure() {
        return exposure;
    }

    public void setExposure(boolean exposure) {
        this.exposure = exposure;
    }

    public boolean isIs_recommend_display() {
        return is_recommend_display;
    }

    public void setIs_recommend_display(boolean is_recommend_display) {
        this.is_recommend_display = is_recommend_display;
    }

    public String getNew_user() {
        return new_user;
    }

    public void setNew_user(String new_user) {
        this.new_user = new_user;
    }

    public ShortMediaBean getOriginalBean() {
        return originalBean;
    }

    public void setOriginalBean(ShortMediaBean originalBean) {
        this.originalBean = originalBean;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBackground_color() {
        return background_color;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    /**
     * Switches the bean to show the recommendation at index by copying that entry's fields into
     * this object. The position is updated even when index is out of range, but in that case no
     * fields change.
     */
    public void resetShortVideoBean(int index) {
        //首次保存当前对象
        if (originalBean == null) {
            // The snapshot is taken only on the first call, so later switches cannot overwrite it
            // with a recommendation's data.
            originalBean = new ShortMediaBean();
            resetShortVideoData(originalBean, this);
        }
        recommend_position = index;
        if (recommend_video_list != null && index < recommend_video_list.size()) {
            ShortMediaBean mediaBean = recommend_video_list.get(index);
            // A null entry in the list leaves the current fields unchanged.
            if (mediaBean != null) {
                resetShortVideoData(this, mediaBean);
            }
        }
    }

    /**
     * Copies the display and tracking fields from shortBean into parentShortBean. status,
     * exposure, category_id, background_color, is_recommend_display, the recommendation list and
     * position, and originalBean are not copied, so they keep the parent's values.
     */
    private void resetShortVideoData(ShortMediaBean parentShortBean, ShortMediaBean shortBean) {
        parentShortBean.id = shortBean.id;
        parentShortBean.title = shortBean.title;
        parentShortBean.cover_url = shortBean.cover_url;
        parentShortBean.video_url = shortBean.video_url;
        parentShortBean.collect_status = shortBean.collect_status;
        parentShortBean.thumbup_status = shortBean.thumbup_status;
        parentShortBean.thumbup_num = shortBean.thumbup_num;
        parentShortBean.type = shortBean.type;
        parentShortBean.brief = shortBean.brief;
        parentShortBean.trace_id = shortBean.trace_id;
        parentShortBean.course_title = shortBean.course_title;
        parentShortBean.course_id = shortBean.course_id;
        // last_play_time moves with the video, so each switch brings back the play position that
        // setLastPlayTime saved into that entry.
        parentShortBean.last_play_time = shortBean.last_play_time;
        parentShortBean.seconds = shortBean.seconds;
        parentShortBean.algorithm_version = shortBean.algorithm_version;
        parentShortBean.is_new = shortBean.is_new;
        parentShortBean.rec_source = shortBean.rec_source;
        parentShortBean.short_video_category = shortBean.short_video_category;
        parentShortBean.new_user = shortBean.new_user;
    }
}
