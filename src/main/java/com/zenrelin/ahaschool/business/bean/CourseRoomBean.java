/*
 * Holds one classroom lesson from the server, with its encrypted download links, recorded video,
 * audio, purchase and group data, and turns string flags into booleans. Download addresses stay
 * encrypted in the fields. They are decrypted through VideoSecurityManager only when a clarity is
 * requested, and nothing is cached here.
 */
package com.zenrelin.ahaschool.business.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.security.VideoSecurityManager;

import java.util.ArrayList;

/**
 * @description 视频小课堂实体
 */
public class CourseRoomBean extends BusinessBean {

    public static final String PIC_PROPORTION_TYPE1 = "2";//图片比例(1)：3x2
    public static final String PIC_PROPORTION_TYPE2 = "3";//图片比例(2)：4x3


    public String id;
    public String room_no;
    public String title;
    public String order_by;
    public String download_fluency_mp4_url; //视频流畅清晰度下载地址
    public String download_standard_mp4_url; //视频标清清晰度下载地址
    public String download_high_mp4_url; //视频高清清晰度下载地址
    public String pic_url; //封面图
    public String type; //视频类型(1:普通视频;2:多视角视频)
    public CourseRoomVideoBean record; //录播
    public CourseRoomAudioBean audio_vo; //音频
    public PurchaseBean purchase; //购买信息
    public String watch_premissions; //观看权限(1:有权限;否则无权限)
    public ArrayList<VideoPointBean> points; //知识点列表(目前只支持录播的知识点功能)
    public CourseRoomVideoGroupBean video_group;// 视频小课堂视频组信息
    public String work_url; //提交作业的链接
    public String work_visible; //班级模式接口返回-作业提交是否可见
    public String share_url; //课程分享的h5链接
    public String point_pic_scale_type; //知识点图片比例
    public int last_play_time; //播放的历史记录
    public VideoStudyProgressBean lesson_star; //多视角视频分段学习进度信息
    //ExtendObject
    public VideoCacheBean videoCacheBean;

    /**
     * True only when the flag is exactly the string "1"; TextUtils.equals gives false for null, so
     * a missing flag means no permission.
     */
    public boolean hasWatchPermission() {
        return TextUtils.equals(watch_premissions, "1");
    }

    public boolean isWorkVisible() {
        return TextUtils.equals(work_visible, "1");
    }

    /**
     * Picks the encrypted URL by clarity id and decrypts it again on every call: 1 gives the
     * fluency file, 3 the high file, and every other id, such as 2 or 0, falls back to the
     * standard file.
     */
    public String getVideoDownloadUrlByClarityId(int definition) {
        if (definition == 1) {
            return VideoSecurityManager.decryptVideoUrl(download_fluency_mp4_url);
        }
        if (definition == 3) {
            return VideoSecurityManager.decryptVideoUrl(download_high_mp4_url);
        }
        return VideoSecurityManager.decryptVideoUrl(download_standard_mp4_url);
    }

}
