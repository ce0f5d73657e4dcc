/*
 * Pairs the display link's config with the user's step result.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class ArtInteractiveCourseDisplayLinkDetailBean extends BusinessBean {

    public ArtInteractiveCourseDisplayLinkDetailConfigBean config;
    public ArtInteractiveCourseDisplayLinkDetailProductBean user_step;
}
