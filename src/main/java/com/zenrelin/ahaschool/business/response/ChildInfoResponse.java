package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.ChildInfoBean;

import java.util.List;

/**
 * des 课程首页孩子个人信息返回的实体
 */
public class ChildInfoResponse extends BusinessResponse<List<ChildInfoBean>> {


}
