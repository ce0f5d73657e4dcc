/*
 * Holds one banner's title, picture URL and target URL.
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class VideoCourseFeaturedBannerBean extends BusinessBean {

    public String title;
    public String pic_url;
    public String url;

}
