/*
 * Holds one nested Home entry with an id, picture URL, title and forward URL.
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * 运营位信息
 */
public class DialogResourcesBean extends BusinessBean {

    public Home conf_type26;

    /**
     * A non-static inner class, so creating one needs an outer DialogResourcesBean instance.
     */
    public class Home extends BusinessBean {
        public String id;
        public String pic_url;
        public String title;
        public String forward_url;
    }

}
