/*
 * Holds the share URL returned for a video, as a single plain string.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class VideoShareInfoBean extends BusinessBean {

    public String share_url;
}
