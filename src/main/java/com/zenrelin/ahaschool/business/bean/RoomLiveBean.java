/*
 * Stream entry with its id and a play count kept as a string.
 */
package com.zenrelin.ahaschool.business.bean;

public class RoomLiveBean extends BusinessBean {

    public String id;  //流媒体id
    public String show_play_count;  //播放总次数，前端用
}
