/*
 * One positioned entry holding an image URL and the URL to forward to.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class NewerHomeModule20InfoItemBean extends BusinessBean {

    public String image_url;
    public String forward_url;
}
