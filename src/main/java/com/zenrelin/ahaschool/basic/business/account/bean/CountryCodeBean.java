/*
 * One entry of a country-code list; the two-argument constructor builds a row that carries only a
 * name and the isIndexText flag, leaving code and letter null.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class CountryCodeBean extends BusinessBean {
    public String name;
    public String code;
    public boolean isIndexText;
    public String letter;

    public CountryCodeBean() {
    }

    public CountryCodeBean(String name, boolean isIndexText) {
        this.name = name;
        this.isIndexText = isIndexText;
    }

}
