/*
 * Describes one playable media item as public fields: several video URLs, an audio URL, captions,
 * tick points and optional cache info. The video getters return their URLs unchanged, while
 * getAudioUrl prefers the cached file whenever videoCacheBean is set.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.FileUtil;

import java.util.List;

public class MediaBean extends BusinessBean {

    public String title;             //标题
    public String video_url;         //视频地址
    public String fluent_video_url;         //省流量视频地址
    public String high_video_url;         //高清视频地址
    public String audio_url;         //音频地址
    public String location;         //定位
    public String media_type;         //媒体类型
    public String id;             //视频Id
    public String cover_url;         //视频封面
    public String intro_image;     //课程封面
    public String categoryType;
    public String author;


    public int tickActivationSeconds;
    public String captionUrl;    //字幕地址
    public List<TickBean> ticks;        //打点点位信息
    public boolean complete;  //学习完成
    public int dataType; // 用于区分视频类型
    public String diggerAvatar;
    public String routeStationDescription;
    public int order;
    public int routeId;
    //上次播放进度
    public int last_play_time;
    public String icon;     // 点评主题 icon
    public VideoCacheBean videoCacheBean;      // 视频缓存信息

    public MediaBean() {
    }

    /**
     * Sets only video_url, so every other field keeps its default value.
     */
    public MediaBean(String video_url) {
        this.video_url = video_url;
    }

    //省流量地址
    public String getFluentVideoUrl() {
        return fluent_video_url;
    }

    //高清地址
    public String getHighVideoUrl() {
        return high_video_url;
    }

    //普通视频地址
    public String getVideoUrl() {
        return video_url;
    }
    
    /**
     * When videoCacheBean is non-null, it returns a URL built by FileUtil from the cache's
     * directory and file name, and ignores audio_url even if it is set. Otherwise it returns
     * audio_url as is.
     */
    public String getAudioUrl() {
        // 优先播放本地缓存音频信息
        if (videoCacheBean != null) {
            return FileUtil.formatVideoCacheFileUrl(videoCacheBean.fileDirectory, videoCacheBean.fileName);
        }
        return audio_url;
    }
}
