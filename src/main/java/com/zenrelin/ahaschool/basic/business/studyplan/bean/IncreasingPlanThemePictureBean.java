/*
 * Theme data plus the extra pictures used for its cover: bookshelf, horizontal background, rule
 * and block.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

public class IncreasingPlanThemePictureBean extends IncreasingPlanThemeBean {
    public String bookshelf_pic; // 课程书架图,不带神灯.png
    public String horizontal_background_url; // 横版图
    public String rule_pic; // 规则图
    public String block_pic;
}
