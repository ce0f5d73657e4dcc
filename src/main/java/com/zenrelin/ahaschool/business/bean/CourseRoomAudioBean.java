/*
 * Room audio entry; getMp3Url passes mp3_url through VideoSecurityManager.decryptVideoUrl on every
 * call.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.security.VideoSecurityManager;

public class CourseRoomAudioBean extends BusinessBean {

    public String id;
    public String mp3_url;
    public String show_play_count;

    public String getMp3Url(){
        return VideoSecurityManager.decryptVideoUrl(this.mp3_url);
    }

}
