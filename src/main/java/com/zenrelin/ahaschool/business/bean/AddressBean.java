/*
 * Holds three region lists (areas, cities and provinces), each entry an AddressPropertyBean.
 */
package com.zenrelin.ahaschool.business.bean;

import java.util.List;

public class AddressBean extends BusinessBean {

    public List<AddressPropertyBean> area;
    public List<AddressPropertyBean> city;
    public List<AddressPropertyBean> province;

}
