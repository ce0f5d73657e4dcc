/*
 * Response type whose data field holds a HomePageBean payload.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.HomePageBean;

public class HomePageResponse extends BusinessResponse {

    public HomePageBean data;

}
