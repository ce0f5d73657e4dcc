/*
 * Response wrapper whose data field carries the CreateGroupBuyPosterBean with the poster image.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.CreateGroupBuyPosterBean;

public class CreateGroupBuyPosterResponse extends BusinessResponse {

    public CreateGroupBuyPosterBean data;

}
