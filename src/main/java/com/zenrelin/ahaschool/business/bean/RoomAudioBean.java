/*
 * Audio playback entry; the play count is held as a string, not a number.
 */
package com.zenrelin.ahaschool.business.bean;

public class RoomAudioBean extends BusinessBean {

    public String id;  //视频文件id
    public String mp3_url;  //音频地址
    public String show_play_count;  //播放总次数，前端用
}
