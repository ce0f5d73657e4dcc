/*
 * Response type whose data field holds a ClassRoomListBean payload.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.ClassRoomListBean;

public class ClassRoomListResponse extends BusinessResponse{

    public ClassRoomListBean data;

}
