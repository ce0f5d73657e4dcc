/*
 * Binds a business response to a single BasicDataConfigBean payload, and adds no members.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.BasicDataConfigBean;

public class BasicDataConfigResponse extends BusinessResponse<BasicDataConfigBean> {
}
