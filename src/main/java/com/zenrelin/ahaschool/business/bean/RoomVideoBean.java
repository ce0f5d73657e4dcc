package com.zenrelin.ahaschool.business.bean;

/**
 * Playback files for a recorded room, one URL per quality.
 */
public class RoomVideoBean extends BusinessBean {

    public String id;  //视频文件id
    public String mp3_url;  //音频地址
    public String mp4_url;  //高清
    public String high_mp4_url;  //高清
    public String fluency_mp4_url;  //流畅
    public String show_play_count;  //播放总次数，前端用
    public String comment_count;  //评论数
    public String play_back;  //是否可回放
}
