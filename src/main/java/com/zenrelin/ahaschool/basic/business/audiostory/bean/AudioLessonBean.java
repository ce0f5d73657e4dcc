/*
 * Bean for one audio lesson within a work, placed by its 1-based index_by_work. getAudioUrl passes
 * the stored audio_url through VideoSecurityManager before the URL is returned.
 */
package com.zenrelin.ahaschool.basic.business.audiostory.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.security.VideoSecurityManager;

public class AudioLessonBean extends BusinessBean {

    public static final String NORMAL_COURSE_AUDIO_TYPE = "1";
    public static final String SLEEP_AUDIO_COURSE_TYPE = "2";

    public String id;
    public String title;
    public String work_id;
    public String work_pic_url;
    public long duration;
    public String source;
    public String audio_url;
    public int play_count;
    public int index_by_work;//相对于work的序号，从 1 开始
    public String playlist_type;//"1":普通课，“2”：哄睡音频
    public long last_play_time;//0:未播放， 单位 秒
    public String trial;//"1" 是，"2"否

    /**
     * trial is a string flag: only "1" counts as a trial, and TextUtils.equals returns false
     * rather than throwing on a null trial.
     */
    public boolean isTrial() {
        return TextUtils.equals(trial, "1");
    }

    /**
     * Runs decryptVideoUrl on audio_url again on every call; the result is not cached in the bean.
     */
    public String getAudioUrl() {
        return VideoSecurityManager.decryptVideoUrl(audio_url);
    }
}
