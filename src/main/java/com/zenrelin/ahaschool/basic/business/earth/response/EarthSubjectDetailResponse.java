package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.GeographySubjectBean;

/**
 * 专题详情.
 */
public class EarthSubjectDetailResponse extends BusinessResponse<GeographySubjectBean> {

}
