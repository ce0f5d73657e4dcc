/*
 * Response type carrying a list of QaAnswerBean entries as data.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.QaAnswerBean;

import java.util.List;

public class QaAnswerListResponse extends BusinessResponse<List<QaAnswerBean>> {
}
