/*
 * Response type whose data field holds a HomeClassRoomBean payload.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.HomeClassRoomBean;

public class HomeClassRoomResponse extends BusinessResponse{

    public HomeClassRoomBean data;

}
