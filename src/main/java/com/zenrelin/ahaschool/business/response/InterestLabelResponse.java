/*
 * Response type carrying a list of InterestLabelBean entries as data.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.InterestLabelBean;

import java.util.List;

public class InterestLabelResponse extends BusinessResponse<List<InterestLabelBean>> {
}
