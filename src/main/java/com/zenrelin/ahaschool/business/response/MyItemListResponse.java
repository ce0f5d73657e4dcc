/*
 * Response type whose data field holds a list of MyItemBean entries.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.MyItemBean;

import java.util.List;

public class MyItemListResponse extends BusinessResponse {

    public List<MyItemBean> data;

}
