/*
 * Response whose data field holds one GiftBean with share details.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.GiftBean;

public class GetShareUrlResponse extends BusinessResponse {

    public GiftBean data;
}
