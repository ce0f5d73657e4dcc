/*
 * Configuration for a display link, holding a report id and address and a count of credits for
 * sharing.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class ArtInteractiveCourseDisplayLinkDetailConfigBean extends BusinessBean {

    public String id;
    /**
     * Primitive, so it reads 0 when the key is absent.
     */
    public int share_add_credit_count;
    public String report_id;
    public String report_url;
}
