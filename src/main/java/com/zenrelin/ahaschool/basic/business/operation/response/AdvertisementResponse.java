/*
 * Response whose typed payload is a single AdvertisementBean from the BusinessResponse generic.
 */
package com.zenrelin.ahaschool.basic.business.operation.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.AdvertisementBean;

public class AdvertisementResponse extends BusinessResponse<AdvertisementBean> {
}
