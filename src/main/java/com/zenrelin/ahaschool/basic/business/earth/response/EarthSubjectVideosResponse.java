package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.EarthVideoBean;

import java.util.List;

/**
 * 专题下视频列表.
 */
public class EarthSubjectVideosResponse extends BusinessResponse<List<EarthVideoBean>> {

}
