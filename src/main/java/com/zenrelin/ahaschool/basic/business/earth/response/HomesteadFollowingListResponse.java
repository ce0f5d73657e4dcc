package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.HomesteadFollowingBean;

import java.util.List;

/**
 * 关注的地产列表.
 */
public class HomesteadFollowingListResponse extends BusinessResponse<List<HomesteadFollowingBean>> {

}
