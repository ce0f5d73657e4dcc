/*
 * Response type carrying a list of CountryCodeBean entries as data.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.CountryCodeBean;

import java.util.List;

public class CountryCodeResponse extends BusinessResponse<List<CountryCodeBean>> {
}
