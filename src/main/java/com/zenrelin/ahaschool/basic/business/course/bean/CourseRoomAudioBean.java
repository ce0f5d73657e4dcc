/*
 * Holds a lesson's audio track and turns its stored media address into a playable one through
 * VideoSecurityManager.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.security.VideoSecurityManager;

public class CourseRoomAudioBean extends BusinessBean {
    /**
     * 课时id,下载ID
     */
    public String id;
    public String mp3_url;
    //课程播放量展示
    public String show_play_count;
    /**
     * 获取解密后的媒体地址(直播课的媒体，视频课下载)
     *
     * @return 解密后的媒体地址
     */
    public String getMp3Url() {
        // Decrypts on every call with no cache, unlike the getters of the recorded video bean.
        return VideoSecurityManager.decryptVideoUrl(mp3_url);
    }

}
