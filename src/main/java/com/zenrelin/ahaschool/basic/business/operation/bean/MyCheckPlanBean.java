/*
 * One section of check-in plans, made of a list of detail beans and a show_all flag that
 * isShowMore exposes.
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

/**
 * @描述 我的打卡计划
 */
public class MyCheckPlanBean extends BusinessBean {

    /**
     * 是否显示更多
     */
    public boolean show_all;
    /**
     * 参与信息
     */
    public List<MyCheckPlanDetailBean> check_details;

    /**
     * The flag is read as it was received. It is not derived from the size of check_details.
     */
    public boolean isShowMore() {
        return ObjectUtil.equals(show_all, true);
    }
}
