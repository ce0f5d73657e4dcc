/*
 * Response type whose data payload is a single QaQuestionBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.QaQuestionBean;

public class QaQuestionDetailResponse extends BusinessResponse<QaQuestionBean> {
}
