/*
 * One round of a check-in plan chapter, linking to its target lesson and carrying play and
 * completion states as string codes. Four helpers compare those codes through TextUtils.equals, so
 * a null field always reads as false. round_lesson_vo holds the playback data in a
 * CheckPlanLessonBean, which makes this the step between a chapter's rounds list and the video
 * itself.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * 打卡课程课时
 */
public class CheckPlanPointBean extends BusinessBean {
    private String id;
    private String chapter_id;
    private String plan_id;
    private String target_id;
    private String target_name;
    private String lesson_cover_pic_url;
    //类型：1-pbl 其它
    private String type;
    private String played; //是否已经播放 0-未播放 1-播放
    private String check_status; //课时是否完成1-未完成 2-已完成
    private String today_check_status; //当日课时是否可完成 1-可以完成 2-当日已经完成
    /**
     * Playback data for the round; it is null until set, so check it before reading its fields.
     */
    private CheckPlanLessonBean round_lesson_vo;

    /**
     * True only for "1"; "0", null or any other value means not yet played.
     */
    public boolean isPlayed() {
        return TextUtils.equals(played, "1");
    }

    /**
     * Completion uses "2" rather than "1": check_status "1" means unfinished, so comparing with
     * "1" would invert the result.
     */
    public boolean isSigned() {
        return TextUtils.equals(check_status, "2");
    }

    /**
     * Same "2" rule as isSigned, but for today's status; "1" means the round can still be finished
     * today.
     */
    public boolean isSignedToday() {
        return TextUtils.equals(today_check_status, "2");
    }

    /**
     * Only type "1" is PBL; any other value, including null, gives false.
     */
    public boolean isPblCourse() {
        return TextUtils.equals(type, "1");
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getTarget_name() {
        return target_name;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }

    public String getLesson_cover_pic_url() {
        return lesson_cover_pic_url;
    }

    public void setLesson_cover_pic_url(String lesson_cover_pic_url) {
        this.lesson_cover_pic_url = lesson_cover_pic_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPlayed() {
        return played;
    }

    public void setPlayed(String played) {
        this.played = played;
    }

    public String getCheck_status() {
        return check_status;
    }

    public void setCheck_status(String check_status) {
        this.check_status = check_status;
    }

    public String getToday_check_status() {
        return today_check_status;
    }

    public void setToday_check_status(String today_check_status) {
        this.today_check_status = today_check_status;
    }

    public CheckPlanLessonBean getRound_lesson_vo() {
        return round_lesson_vo;
    }

    public void setRound_lesson_vo(CheckPlanLessonBean round_lesson_vo) {
        this.round_lesson_vo = round_lesson_vo;
    }
}
