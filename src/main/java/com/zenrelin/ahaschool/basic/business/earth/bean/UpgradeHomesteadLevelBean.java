/*
 * Carries a camp upgrade as two parallel triples of grade, image and name: one for the state
 * before the upgrade and one for the current state.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class UpgradeHomesteadLevelBean extends BusinessBean {

    //宿营地升级前等级
    public int pre_grade;

    //宿营地升级图片
    public String pre_image;

    //宿营地升级名称
    public String pre_name;


    //宿营地当前等级
    public int current_grade;

    //宿营地当前等级图片
    public String current_image;

    //宿营地当前等级名称
    public String current_name;
}
