/*
 * Response type carrying a list of QaQuestionBean entries as data.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.QaQuestionBean;

import java.util.List;

public class QaQuestionListResponse extends BusinessResponse<List<QaQuestionBean>> {
}
