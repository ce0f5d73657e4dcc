/*
 * Bean for one audio topic entry; type holds one of the two SUBJECT_TYPE constants, which are
 * strings, so comparisons need string equality.
 */
package com.zenrelin.ahaschool.basic.business.audiostory.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class AudioActivityBean extends BusinessBean {

    public static final String SUBJECT_TYPE_HOT_RANKING = "0";//热门榜单
    public static final String SUBJECT_TYPE_PACKAGE_STORY = "1";//每日新讲（原套装故事）

    public String id;//ID
    public String name;//专题名
    public String type;//0：热门榜；1：每日新讲（原套装故事）
    public String redirection_url;//跳转H5 url
    public String background_url;//图片url
    public String update_time;//更新时间戳
}
