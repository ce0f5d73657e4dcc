/*
 * Binds a business response to a List of NewerHomeModuleBean, one entry per module.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.NewerHomeModuleBean;

import java.util.List;

public class HomeColumnResponse extends BusinessResponse<List<NewerHomeModuleBean>> {
}
