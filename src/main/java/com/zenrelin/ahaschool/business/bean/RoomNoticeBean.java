/*
 * Notice with a title and content; left_seconds counts down its display time as a long.
 */
package com.zenrelin.ahaschool.business.bean;

public class RoomNoticeBean extends BusinessBean {

    public String title;  //消息头
    public String content;    //消息内容
    public long left_seconds;  //展示剩余秒数

}
