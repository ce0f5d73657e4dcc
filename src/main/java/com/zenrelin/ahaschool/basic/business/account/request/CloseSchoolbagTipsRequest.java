/*
 * Names a user and a page type code for closing schoolbag tips.
 */
package com.zenrelin.ahaschool.basic.business.account.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class CloseSchoolbagTipsRequest extends BusinessRequest {
    public String user_id;
    public int type;// 1首页 2课程详情页
}
