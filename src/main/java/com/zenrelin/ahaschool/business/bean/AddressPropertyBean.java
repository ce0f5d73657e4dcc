/*
 * Holds one region entry: its id, display value and parentId.
 */
package com.zenrelin.ahaschool.business.bean;

public class AddressPropertyBean extends BusinessBean {

    public String id;
    public String value;
    public String parentId;
}
