/*
 * Response type whose data field holds a list of LiveQABean entries.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.LiveQABean;

import java.util.List;

public class LiveQAListResponse extends BusinessResponse{

    public List<LiveQABean> data;

}
