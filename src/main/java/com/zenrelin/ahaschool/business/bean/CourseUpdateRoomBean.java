package com.zenrelin.ahaschool.business.bean;

public class CourseUpdateRoomBean extends BusinessBean {

    public String video_group_id; //视频组id
    public String order_by;//第几章课程
    public String room_no;//课程名字
    public String title;//课程标题
    public String created_at; //课程创建时间
    /**
     * isNew is set on the client, not by the server.
     */
    public boolean isNew; //用于客户端标识最新课程
}
