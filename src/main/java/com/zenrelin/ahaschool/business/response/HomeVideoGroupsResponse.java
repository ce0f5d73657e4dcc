/*
 * Response type whose data field holds a list of HomeVideoGroupBean entries.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.HomeVideoGroupBean;

import java.util.List;

public class HomeVideoGroupsResponse extends BusinessResponse{

    public List<HomeVideoGroupBean> data;
}
