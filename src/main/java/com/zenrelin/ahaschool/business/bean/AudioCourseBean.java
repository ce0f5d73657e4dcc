/*
 * Audio course with its lessons in audios. The three Integer flags are read by three predicates,
 * each true only when its flag equals 1.
 */
package com.zenrelin.ahaschool.business.bean;

import android.graphics.Bitmap;

import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

public class AudioCourseBean extends BusinessBean {

    public String id;
    public String title;
    public String tags;
    public String intro;
    public String picture_url;
    public String source_description;
    public int min_age;
    public int max_age;
    public long duration;
    public int play_count;
    /**
     * Lessons in the order the server sends them; each lesson's playable address comes from
     * AudioLessonBean.getAudioUrl.
     */
    public List<AudioLessonBean> audios;
    public Integer collection;
    public Bitmap thumbnail;
    public Integer listen_permission;
    public Integer status;

    public boolean hasPermission() {
        return ObjectUtil.equals(listen_permission, 1);
    }

    public boolean isCollected() {
        return ObjectUtil.equals(collection, 1);
    }

    public boolean isOnline() {
        return ObjectUtil.equals(status, 1);
    }
}
