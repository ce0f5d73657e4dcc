package com.zenrelin.ahaschool.business.request;

/**
 * TV播放故障反馈请求
 */

public class TvPlayFeedbackRequest extends BusinessRequest {
    //课节id
    public String lesson_id;
    //视频链接
    public String video_url;
    //视频类型
    public int version;
    //故障描述
    public String problem_description;
    //问题类型
    public int problem_type;
    //手机机型
    public String mobile_brand;
    //电视机型
    public String tv_brand;
    //盒子型号
    public String box_brand;

}
