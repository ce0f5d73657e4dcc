/*
 * Carries a promotion plan detail together with two URL strings, one for the lead class and one
 * for the check card.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanBean;

public class SchoolbagPlanBean extends BusinessBean {
    public IncreasingPlanBean promotion_detail;
    public String lead_class_url;
    public String check_card_url;
}
