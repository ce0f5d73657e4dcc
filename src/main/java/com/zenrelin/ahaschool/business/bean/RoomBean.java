package com.zenrelin.ahaschool.business.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间对象
 * 注意：
 * 1、数组类型，如果没值时为null
 * 2、非数组类型，如果没值时为""
 */
public class RoomBean extends BusinessBean {

    /**
     * Per the class note, string fields are "" when empty and list or object fields are null, so
     * check lists for null before use.
     */
    public String id; //直播间id
    public String room_no;  //直播间编号
    public String type; //直播间类型（ study 学习视频（courese_learning_video）, class 直播课程（courese_live）, exam 正式考卷(exercise_audio), practice 练习考卷(exercise_live)）
    /**
     * A status code kept as a string, so compare it as a string, not as an int.
     */
    public String live_status; //直播在线状态 0isnot, 1is, 2yes8(直播已结束前端使用)
    public String watch_premissions; //播放权限
    public String work_url; //作业链接（试卷、练习时）
    public String work_visible; //作业是否可见
    /**
     * Mute countdown for the whole room in seconds. The per-user countdown is in user.
     */
    public long block_left_seconds; //禁言剩余秒数
    public String title;  //直播间标题
    public String  point_pic_scale_type; //知识点图片显示类型 （finish 完成端， faculty 教务端）
    public String pic_url;  //  配图p
    public String share_url;  //直播间分享链接（直播间分享url/点播分享id）
    public RoomUserBean user; //直播间独立用户对象
    /**
     * Null when the room has no knowledge points, not an empty list.
     */
    public ArrayList<VideoPointBean> points; //知识点
    public RoomLiveBean stream; //直播信息
    public RoomVideoBean record;//回播信息
    public LivePlanBean plan; //直播计划
    public String start_time; //开始时间
    public RoomGroupBean video_group; //直播组对象
    public RoomAudioBean audio_vo;//音频点播回放对象
    public LiveInfoBean cloud; //录制视频信息，本次不需要
    public List<RoomSurveyBean> surveys;//问卷信息
}
