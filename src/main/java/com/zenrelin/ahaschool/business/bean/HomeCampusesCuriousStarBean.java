/*
 * One recommendation batch for the home page, mixing topics, videos and activities under a single
 * timestamp.
 */
package com.zenrelin.ahaschool.business.bean;

import java.util.List;

public class HomeCampusesCuriousStarBean extends BusinessBean {
    public long time_stamp; //推荐时间
    public List<ClassmateBean> topics; //话题
    public List<MediaBean> videos; //视频
    public List<ActivityBean> activitys; //活动
}
