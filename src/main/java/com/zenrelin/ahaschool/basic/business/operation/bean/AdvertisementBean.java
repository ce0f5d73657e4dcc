/*
 * Holds one advertisement entry with an id, a picture address, a target url and a numeric type
 * that can be matched against the two type constants.
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class AdvertisementBean extends BusinessBean {

    public static final int TYPE_HOME_PERSONAL_BANNER = 20;
    public static final int TYPE_HOME_PERSONAL_ADVERTISEMENT1 = 22;

    public String id;
    public int type;
    public String pic_url;
    public String url;

}
