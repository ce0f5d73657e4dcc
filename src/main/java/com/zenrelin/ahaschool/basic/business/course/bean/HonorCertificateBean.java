/*
 * Carries a cover image URL and a course id, plus two proportion constants kept as decimal strings
 * rather than numbers.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class HonorCertificateBean extends BusinessBean {
    public static final String STUDY_CERTIFICATE_PROPORTION = "0.64";
    public static final String ABILITY_CERTIFICATE_PROPORTION = "0.56";
    public String cover_url;
    public String course_id;
}
