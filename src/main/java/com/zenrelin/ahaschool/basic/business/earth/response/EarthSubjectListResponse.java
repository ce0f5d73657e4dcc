package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.GeographySubjectBean;

import java.util.List;

/**
 * 专题列表.
 */
public class EarthSubjectListResponse extends BusinessResponse<List<GeographySubjectBean>> {

}
