/*
 * Typed response wrapper whose BusinessResponse payload is a List of ThirdAccountBindBean entries.
 */
package com.zenrelin.ahaschool.basic.business.account.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAccountBindBean;

import java.util.List;

public class ThirdAccountBindListResponse extends BusinessResponse<List<ThirdAccountBindBean>> {
}
