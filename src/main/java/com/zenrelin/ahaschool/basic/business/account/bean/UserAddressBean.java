/*
 * Holds one mailing address as public string fields, filled either by the empty constructor plus
 * assignment or by the seven-argument constructor. The contact fields each have two accessor
 * spellings, snake_case and camelCase, that read and write the same field.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * Mailing address; address_id identifies the record, and the remaining fields are recipient
 * details.
 */
public class UserAddressBean extends BusinessBean {
    //邮寄地址id
    public String address_id;
    //	收件人省
    public String province;
    //收件人市
    public String city_name;
    //收件人区
    public String district;
    //收件人详细地址
    public String address;
    //联系人名字
    public String contact_name;
    //联系电话
    public String contact_mobile;

    /**
     * Empty constructor for deserialization; every field starts null.
     */
    public UserAddressBean() {}

    /**
     * The argument order matches the field order; swapping two string arguments compiles without
     * error.
     */
    public UserAddressBean(String address_id, String province, String city_name, String district, String address, String contact_name, String contact_mobile) {
        this.address_id = address_id;
        this.province = province;
        this.city_name = city_name;
        this.district = district;
        this.address = address;
        this.contact_name = contact_name;
        this.contact_mobile = contact_mobile;
    }

    /**
     * The first five fields have getters only; since they are public, they are still written
     * directly.
     */
    public String getAddress_id() {
        return address_id;
    }

    public String getProvince() {
        return province;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    /**
     * Reads the same contact_name as getContact_name, so a name set through either setter shows
     * through both getters.
     */
    public String getContactName() {
        return contact_name;
    }

    public void setContactName(String contactName) {
        this.contact_name = contactName;
    }

    /**
     * Same field as getContact_mobile and setContact_mobile.
     */
    public String getContactMobile() {
        return contact_mobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contact_mobile = contactMobile;
    }

    /**
     * Twin of getContactMobile; both return the one contact_mobile value.
     */
    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }
}
