/*
 * Home data for the other case: activities, topics, videos and a timestamp that is 0 when absent.
 */
package com.zenrelin.ahaschool.business.bean;

import java.util.List;

public class HomeStudyNoAuthBean extends BusinessBean {
    public List<OperationActivityBean> activitys;
    public List<HomeStudyClassmateTopicBean> topics;
    public List<MediaBean> videos;
    public long time_stamp;
}
