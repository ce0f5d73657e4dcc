/*
 * A course media item that may be audio or video, with playback URLs per clarity, tick marks and
 * local cache info. The video getters return the raw fields, while the audio getter prefers a
 * cached local file when one is attached.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.business.course.bean.TickBean;
import com.zenrelin.ahaschool.basic.business.course.bean.VideoCacheBean;
import com.zenrelin.ahaschool.basic.util.FileUtil;

import java.util.List;

/**
 * @description 中心课程详情媒体资源实体
 */
public class MediaBean extends BusinessBean {

    public String id;
    public String media_type; //1:音频 2:视频
    public String video_url; //标清视频播放地址
    public String high_video_url; //高清视频播放地址
    public String fluent_video_url; //流畅视频播放地址
    public String audio_url; //音频地址(URL_WITH_FILE_NAME)
    public String cover_url;
    public String title;
    public List<TickBean> ticks;
    //ExtendObject
    public int tickActivationSeconds;
    public int last_play_time;
    public VideoCacheBean videoCacheBean;

    public MediaBean(){

    }
    public MediaBean(String videoUrl){
        video_url = videoUrl;
    }

    public String getFluentVideoUrl(){
        return fluent_video_url;
    }

    public String getHighVideoUrl(){
        return high_video_url;
    }

    public String getVideoUrl() {
        return video_url;
    }

    /**
     * When videoCacheBean is set, builds the path from its directory and file name through
     * FileUtil and ignores audio_url. Setting the cache bean back to null is what returns playback
     * to the remote URL.
     */
    public String getAudioUrl(){
        if(videoCacheBean != null){
            return FileUtil.formatVideoCacheFileUrl(videoCacheBean.fileDirectory, videoCacheBean.fileName);
        }
        return audio_url;
    }
}
