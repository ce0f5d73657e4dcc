/*
 * Response type whose data payload is a single PersonalInfoBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.PersonalInfoBean;

public class PersonalInfoResponse extends BusinessResponse<PersonalInfoBean> {
}
