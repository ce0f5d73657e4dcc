/*
 * Uses EarthBasicDataConfigBean from the earth package as the payload of a course-package
 * response.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.EarthBasicDataConfigBean;

public class EarthBasicDataConfigResponse extends BusinessResponse<EarthBasicDataConfigBean> {
}
