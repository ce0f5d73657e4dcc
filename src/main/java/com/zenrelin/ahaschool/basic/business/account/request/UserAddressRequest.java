/*
 * Request describing one postal address: location parts from country down to community, the street
 * address, a POI type, and a contact name and mobile, all held in private fields.
 */
package com.zenrelin.ahaschool.basic.business.account.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class UserAddressRequest extends BusinessRequest {

    /**
     * All twelve fields start null and are filled only through the setters below.
     */
    private String address_id;
    private String country;
    private String country_code;
    private String province;
    private String city_name;
    private String district;
    private String community_id;
    private String community_name;
    private String address;
    private String poi_type;
    private String contact_name;
    private String contact_mobile;

    /**
     * address_id is the only field with a getter, so every other field can be written but not read
     * back through this class.
     */
    public String getAddressId() {
        return address_id;
    }

    public void setAddressId(String address_id) {
        this.address_id = address_id;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String country_code) {
        this.country_code = country_code;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCityName(String city_name) {
        this.city_name = city_name;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * setCommunity_id keeps the snake_case name, while every other setter here uses camelCase.
     */
    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public void setCommunityName(String community_name) {
        this.community_name = community_name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPoiType(String poi_type) {
        this.poi_type = poi_type;
    }

    public void setContactName(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setContactMobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }
}
