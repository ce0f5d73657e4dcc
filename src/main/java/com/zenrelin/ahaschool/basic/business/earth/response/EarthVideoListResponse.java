package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.EarthVideoBean;

import java.util.List;

/**
 * 视频列表.
 */
public class EarthVideoListResponse extends BusinessResponse<List<EarthVideoBean>> {

}
