/*
 * Binds this show-link response to the ArtInteractiveCourseDisplayLinkDetailBean payload, so
 * "show" and "display" name the same data here.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseDisplayLinkDetailBean;

public class ArtInteractiveCourseShowLinkDetailResponse extends BusinessResponse<ArtInteractiveCourseDisplayLinkDetailBean> {

}
