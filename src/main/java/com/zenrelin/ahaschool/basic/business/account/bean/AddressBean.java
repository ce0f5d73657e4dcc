/*
 * Groups address choices into three AddressPropertyBean lists, one for each level of an address.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

public class AddressBean extends BusinessBean {
    public List<AddressPropertyBean> province;
    public List<AddressPropertyBean> city;
    public List<AddressPropertyBean> area;
}
