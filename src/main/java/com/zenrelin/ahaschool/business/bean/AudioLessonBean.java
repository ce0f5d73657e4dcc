/*
 * One lesson of an audio course; the stored audio_url is turned into a usable address only through
 * getAudioUrl.
 */
package com.zenrelin.ahaschool.business.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.security.VideoSecurityManager;

public class AudioLessonBean extends BusinessBean {
    public String id;
    public String title;
    public int play_count;
    public String audio_url;
    public long duration;
    public String work_id;
    public int index_by_work;
    public String trial;
    public long last_play_time;

    public boolean isTrial(){
        return TextUtils.equals(trial,"1");
    }

    /**
     * Runs VideoSecurityManager.decryptVideoUrl on every call, and the result is not cached.
     */
    public String getAudioUrl(){
        return VideoSecurityManager.decryptVideoUrl(audio_url);
    }
}
