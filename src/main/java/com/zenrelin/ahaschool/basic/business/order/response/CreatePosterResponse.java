/*
 * Response whose data is a CreatePosterBean describing the poster that was created.
 */
package com.zenrelin.ahaschool.basic.business.order.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.order.bean.CreatePosterBean;

public class CreatePosterResponse extends BusinessResponse<CreatePosterBean> {


}
