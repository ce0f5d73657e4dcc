/*
 * Names a user and a course for adding to or removing from the schoolbag, with 0 and 1 as the
 * delete and add codes.
 */
package com.zenrelin.ahaschool.basic.business.account.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

/**
 * 增加／删除书包课程
 **/
public class UpdateSchoolbagRequest extends BusinessRequest {

    public static final int STATUS_DELETE = 0;
    public static final int STATUS_ADD = 1;

    public String user_id;
    public String course_id; // 课程id
}
