/*
 * A user's mailing address: address id, province, city, district, street detail, and the contact's
 * name and phone.
 */
package com.zenrelin.ahaschool.business.bean;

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

    public UserAddressBean() {}

    /**
     * Arguments follow field order; all seven are strings, so the compiler cannot catch a swapped
     * pair.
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
}
