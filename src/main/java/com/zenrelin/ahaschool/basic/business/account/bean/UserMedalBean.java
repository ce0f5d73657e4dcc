/*
 * Pairs a medal id and its content with a boolean acquire flag.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class UserMedalBean extends BusinessBean {

    public String id;
    public UserMedalContentBean content;
    public boolean acquire;
}
