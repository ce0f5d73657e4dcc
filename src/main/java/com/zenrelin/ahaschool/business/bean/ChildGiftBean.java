/*
 * Gift payload: ability label strings plus the course gifts it contains.
 */
package com.zenrelin.ahaschool.business.bean;

import java.util.List;

/**
 * 礼包
 */
public class ChildGiftBean extends BusinessBean {

    public String[] ability_labels; //能力点
    public List<ChildCourseGiftBean> gift_vo_list; //礼包列表
}
