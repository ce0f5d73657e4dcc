/*
 * Keeps a lesson's playback and download addresses in encrypted form and hands out decrypted
 * copies. Each getter decrypts its source field through VideoSecurityManager on first use and
 * stores the result in a matching private field, so later calls return the stored string without
 * decrypting again.
 */
package com.zenrelin.ahaschool.business.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.security.VideoSecurityManager;

/**
 * @description 视频课程实体
 */
public class CourseRoomVideoBean extends BusinessBean {

    /**
     * The private decrypted fields are caches filled only by the getters below. They are not
     * refreshed when the public encrypted field is reassigned, so changing a URL after its getter
     * has run leaves the old decrypted value in place.
     */
    private String decrypted_video_url;//解密后的视频地址，防止重复解密
    private String decrypted_mp3_url;
    private String decrypted_mp4_url;
    private String decrypted_fluent_video_url;
    private String decrypted_high_video_url;
    private String decrypted_high_mp4_url;
    private String decrypted_fluency_mp4_url;

    public String id;
    public String show_play_count;//多少人看过
    public String video_url;//加密后的视频地址
    public String high_video_url;//加密后的视频地址
    public String fluent_video_url;//加密后的视频地址
    public String mp3_url; //加密后的音频地址
    public String mp4_url; //加密后的视频地址
    public String high_mp4_url; //加密后的高清视频地址
    public String fluency_mp4_url; //加密后的流畅视频地址

    /**
     * TextUtils.isEmpty treats both null and an empty string as unset, so if decryption yields
     * null or an empty result the cache stays unset and the next call decrypts again; every getter
     * here follows this pattern.
     */
    public String getMp3Url(){
        if(TextUtils.isEmpty(decrypted_mp3_url)){
            decrypted_mp3_url = VideoSecurityManager.decryptVideoUrl(mp3_url);
        }
        return decrypted_mp3_url;
    }

    public String getMp4Url(){
        if(TextUtils.isEmpty(decrypted_mp4_url)){
            decrypted_mp4_url = VideoSecurityManager.decryptVideoUrl(mp4_url);
        }
        return decrypted_mp4_url;
    }

    public String getHighMp4Url(){
        if(TextUtils.isEmpty(decrypted_high_mp4_url)){
            decrypted_high_mp4_url = VideoSecurityManager.decryptVideoUrl(high_mp4_url);
        }
        return decrypted_high_mp4_url;
    }

    public String getFluencyMp4Url(){
        if(TextUtils.isEmpty(decrypted_fluency_mp4_url)){
            decrypted_fluency_mp4_url = VideoSecurityManager.decryptVideoUrl(fluency_mp4_url);
        }
        return decrypted_fluency_mp4_url;
    }

    public String getVideoUrl(){
        if(TextUtils.isEmpty(decrypted_video_url)){
            decrypted_video_url = VideoSecurityManager.decryptVideoUrl(video_url);
        }
        return decrypted_video_url;
    }

    public String getHighVideoUrl(){
        if(TextUtils.isEmpty(decrypted_high_video_url)){
            decrypted_high_video_url = VideoSecurityManager.decryptVideoUrl(high_video_url);
        }
        return decrypted_high_video_url;
    }

    public String getFluentVideoUrl(){
        if(TextUtils.isEmpty(decrypted_fluent_video_url)){
            decrypted_fluent_video_url = VideoSecurityManager.decryptVideoUrl(fluent_video_url);
        }
        return decrypted_fluent_video_url;
    }
}
