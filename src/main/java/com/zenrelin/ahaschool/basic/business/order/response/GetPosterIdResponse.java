/*
 * Response whose data is the poster id as a plain string.
 */
package com.zenrelin.ahaschool.basic.business.order.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;

public class GetPosterIdResponse extends BusinessResponse<String> {

}
