/*
 * Binds a business response to one ArtInteractiveCourseLinkDetailBean as its payload, with an
 * empty class body.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseLinkDetailBean;

public class ArtInteractiveCourseLinkDetailResponse extends BusinessResponse<ArtInteractiveCourseLinkDetailBean> {

}
