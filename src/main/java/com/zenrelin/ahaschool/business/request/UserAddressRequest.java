package com.zenrelin.ahaschool.business.request;

public class UserAddressRequest extends BusinessRequest {
    /**
     * Fields are all text. Send address_id only when updating an existing address.
     */
    public String community_id;//小区id
    public String community_name;//小区名字
    public String poi_type;//百度地图poi类型，比如写字楼："支付流程"
    public String address_id;//地址id。更新时带这个字段
    public String contact_mobile;//联系人电话
    public String address;//详细地址
    public String contact_name;//联系人名字
    /**
     * Sent as text, e.g. "86".
     */
    public String country_code;//国家标志，86
    public String city_name;//市
    public String province;//省
    public String country;//国家
    public String district;//区、县
}
