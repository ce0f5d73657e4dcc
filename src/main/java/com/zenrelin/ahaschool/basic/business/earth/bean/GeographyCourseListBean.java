/*
 * Lists geography course modules together with the id of the module last studied, a boxed Integer
 * that may be null.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

public class GeographyCourseListBean extends BusinessBean {
    /**
     * 上次学习的模块id
     */
    public Integer prev_learn_module_id;

    /**
     * 模块列表
     */
    public List<GeographyCourseDetailBean> module_list;
}
