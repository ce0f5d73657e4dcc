/*
 * Holds only the user's remaining mute time, in seconds, as a long.
 */
package com.zenrelin.ahaschool.business.bean;

public class RoomUserBean extends BusinessBean {

    public long block_user_left_seconds;  //禁言剩余秒数
}
