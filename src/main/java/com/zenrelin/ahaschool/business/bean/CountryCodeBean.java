/*
 * Country dial code entry. The two-argument constructor builds a row with just a name and the
 * isIndexText flag, leaving code and letter null.
 */
package com.zenrelin.ahaschool.business.bean;

public class CountryCodeBean extends BusinessBean {

    public String name;
    public String code;
    public String letter;
    public boolean isIndexText;

    public CountryCodeBean() {
    }

    public CountryCodeBean(String name, boolean isIndexText) {
        this.name = name;
        this.isIndexText = isIndexText;
    }
}
