package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.RoomBean;

/**
 * Response whose data field holds a single RoomBean: the older room screen's room (live, recorded
 * or audio), where RoomInfoResponse now holds the course room of the lesson player.
 */
public class RoomResponse extends BusinessResponse<RoomBean> {
}
