/*
 * Response wrapper whose data, a GiftBean, DialogGiftPresenter hands to the view on success.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.GiftBean;

public class GiftResponse extends BusinessResponse {

    public GiftBean data;

}
