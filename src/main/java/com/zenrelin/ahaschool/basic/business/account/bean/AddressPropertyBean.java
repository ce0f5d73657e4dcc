/*
 * One address entry carrying an id, a value and a parentId, all as strings.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class AddressPropertyBean extends BusinessBean {
    public String id;
    public String value;
    public String parentId;
}
