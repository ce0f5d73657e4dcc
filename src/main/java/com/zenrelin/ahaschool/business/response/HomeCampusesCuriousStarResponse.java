/*
 * Response type whose data payload is a single HomeCampusesCuriousStarBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.HomeCampusesCuriousStarBean;

public class HomeCampusesCuriousStarResponse extends BusinessResponse<HomeCampusesCuriousStarBean> {
}
