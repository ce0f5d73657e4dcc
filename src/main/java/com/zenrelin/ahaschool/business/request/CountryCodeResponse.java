/*
 * Response carrying a list of CountryCodeBean entries in data, declared under the request package.
 */
package com.zenrelin.ahaschool.business.request;

import com.zenrelin.ahaschool.business.bean.CountryCodeBean;
import com.zenrelin.ahaschool.business.response.BusinessResponse;

import java.util.List;

public class CountryCodeResponse extends BusinessResponse {

    public List<CountryCodeBean> data;
}
