/*
 * Response whose data field holds a single QaQuestionBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.QaQuestionBean;

/**
 * 获取问题详情
 */
public class QAQuestioinDetailResponse extends BusinessResponse {
    public QaQuestionBean data;
}
