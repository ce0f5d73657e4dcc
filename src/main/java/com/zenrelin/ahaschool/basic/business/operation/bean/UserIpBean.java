/*
 * Holds two IP address strings for the user, both null until set.
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * @desc 用户网络Ip
 */

public class UserIpBean extends BusinessBean {

    public String origin_ip; //用户真实IP
    public String remote_ip; //用户真实公网IP
}
