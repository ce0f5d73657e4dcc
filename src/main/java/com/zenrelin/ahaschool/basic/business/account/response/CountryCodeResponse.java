/*
 * Typed response wrapper whose BusinessResponse payload is a List of CountryCodeBean entries.
 */
package com.zenrelin.ahaschool.basic.business.account.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.CountryCodeBean;

import java.util.List;

public class CountryCodeResponse extends BusinessResponse<List<CountryCodeBean>> {
}
