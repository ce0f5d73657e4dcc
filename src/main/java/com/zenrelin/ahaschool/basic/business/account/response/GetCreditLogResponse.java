/*
 * Response type whose payload is a list of CreditLogBean entries, one element for each credit log
 * record returned.
 */
package com.zenrelin.ahaschool.basic.business.account.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.CreditLogBean;

import java.util.List;

public class GetCreditLogResponse extends BusinessResponse<List<CreditLogBean>> {
}
