/*
 * Response type whose payload is a single ArtInteractiveCourseGoldCoinBean, giving the credit
 * result for an art interactive course request.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseGoldCoinBean;

public class ArtInteractiveCourseGoldCoinResponse extends BusinessResponse<ArtInteractiveCourseGoldCoinBean> {
}
