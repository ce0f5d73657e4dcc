/*
 * One prize in a sign-in result, tied to a completed-round count and shown by its picture.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class CheckPlanSignPrizesInfoBean extends BusinessBean {
    public int complete_round;
    public String id;
    public String picture_url;
}
