/*
 * Holds a recorded lesson's encrypted media addresses (audio, three MP4 qualities and three stream
 * qualities) and hands out decrypted ones. Each getter decrypts its field through
 * VideoSecurityManager on first use and keeps the result in a matching private field, so later
 * calls return the stored value without decrypting again. The public and private fields form
 * pairs; changing a public address after its getter has run does not change what that getter
 * returns.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.security.VideoSecurityManager;

public class CourseRoomVideoBean extends BusinessBean {
    /**
     * 录播ID
     */
    public String id;
    public String mp3_url;
    public String mp4_url;
    public String high_mp4_url;
    public String fluency_mp4_url;
    /**
     * 视频地址(比如M3U8)
     */
    public String video_url;
    /**
     * 高清视频地址(比如M3U8)
     */
    public String high_video_url;
    /**
     * 流畅视频地址(比如M3U8)
     */
    public String fluent_video_url;
    public String show_play_count;
    /**
     * 解密后的音频地址
     */
    private String decrypted_mp3_url;
    /**
     * 解密后的标清视频地址
     */
    private String decrypted_mp4_url;
    /**
     * 解密后的高清视频地址
     */
    private String decrypted_high_mp4_url;
    /**
     * 解密后的流畅视频地址
     */
    private String decrypted_fluency_mp4_url;
    /**
     * 解密后的视频地址(比如M3U8)
     */
    private String decrypted_video_url;
    /**
     * 解密后的高清视频地址(比如M3U8)
     */
    private String decrypted_high_video_url;
    /**
     * 解密后的流畅视频地址(比如M3U8)
     */
    private String decrypted_fluent_video_url;



    /**
     * 获取解密后的音频地址
     *
     * @return 解密后的音频地址
     */
    public String getMp3Url() {
        // TextUtils.isEmpty counts null and "" as empty, so an empty result is decrypted again on
        // the next call instead of being kept.
        if (TextUtils.isEmpty(decrypted_mp3_url)) {
            decrypted_mp3_url = VideoSecurityManager.decryptVideoUrl(mp3_url);
        }
        return decrypted_mp3_url;
    }

    /**
     * 获取解密后的标清视频地址
     *
     * @return 解密后的标清视频地址
     */
    public String getMp4Url() {
        if (TextUtils.isEmpty(decrypted_mp4_url)) {
            decrypted_mp4_url = VideoSecurityManager.decryptVideoUrl(mp4_url);
        }
        return decrypted_mp4_url;
    }

    /**
     * 获取解密后的高清视频地址
     *
     * @return 解密后的高清视频地址
     */
    public String getHighMp4Url() {
        if (TextUtils.isEmpty(decrypted_high_mp4_url)) {
            decrypted_high_mp4_url = VideoSecurityManager.decryptVideoUrl(high_mp4_url);
        }
        return decrypted_high_mp4_url;
    }

    /**
     * 获取解密后的流畅视频地址
     *
     * @return 解密后的流畅视频地址
     */
    public String getFluencyMp4Url() {
        if (TextUtils.isEmpty(decrypted_fluency_mp4_url)) {
            decrypted_fluency_mp4_url = VideoSecurityManager.decryptVideoUrl(fluency_mp4_url);
        }
        return decrypted_fluency_mp4_url;
    }

    /**
     * 获取解密后的视频地址(直播课的媒体，视频课一般没有)
     *
     * @return 解密后的视频地址
     */
    public String getVideoUrl() {
        // Same lazy pattern as the MP4 getters; per the notes above, these stream fields carry
        // live lesson media.
        if (TextUtils.isEmpty(decrypted_video_url)) {
            decrypted_video_url = VideoSecurityManager.decryptVideoUrl(video_url);
        }
        return decrypted_video_url;
    }

    /**
     * 获取解密后的高清视频地址(直播课的媒体，视频课一般没有)
     *
     * @return 解密后的高清视频地址
     */
    public String getHighVideoUrl() {
        if (TextUtils.isEmpty(decrypted_high_video_url)) {
            decrypted_high_video_url = VideoSecurityManager.decryptVideoUrl(high_video_url);
        }
        return decrypted_high_video_url;
    }

    /**
     * 获取解密后的 流畅视频地址(直播课的媒体，视频课一般没有)
     *
     * @return 解密后的流畅视频地址
     */
    public String getFluentVideoUrl() {
        if (TextUtils.isEmpty(decrypted_fluent_video_url)) {
            decrypted_fluent_video_url = VideoSecurityManager.decryptVideoUrl(fluent_video_url);
        }
        return decrypted_fluent_video_url;
    }

}
