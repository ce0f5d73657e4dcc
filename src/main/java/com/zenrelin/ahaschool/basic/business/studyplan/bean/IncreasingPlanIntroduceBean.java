/*
 * Introduction of an ability plan: id, name, age label and intro picture.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class IncreasingPlanIntroduceBean extends BusinessBean {
    public String id;
    public String name;
    public String age_label_name;
    public String introduce_pic;
}
