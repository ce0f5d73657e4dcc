/*
 * Typed response wrapper binding the BusinessResponse payload to one PersonalInfoBean.
 */
package com.zenrelin.ahaschool.basic.business.account.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.PersonalInfoBean;

public class PersonalInfoResponse extends BusinessResponse<PersonalInfoBean> {
}
