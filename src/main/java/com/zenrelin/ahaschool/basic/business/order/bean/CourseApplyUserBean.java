/*
 * Holds the avatar of one user, as listed in ProductDetailBean.users.
 */
package com.zenrelin.ahaschool.basic.business.order.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class CourseApplyUserBean extends BusinessBean {
    public String avatar;//头像
}
