package com.zenrelin.ahaschool.business.request;

import com.zenrelin.ahaschool.business.bean.UploadChildInfoKidBean;

/**
 * 在加入计划后面以编辑宝贝信息的形式提交的宝贝信息
 */
public class UploadChildInfoRequest2 extends BusinessRequest {

    //课程Id
    public String[] course_ids;
    //宝贝信息
    public UploadChildInfoKidBean kid;
}
