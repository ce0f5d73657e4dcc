/*
 * Server-provided configuration made of URL and domain strings, all public and without defaults,
 * so any of them may be null.
 */
package com.zenrelin.ahaschool.business.bean;

public class MetaConfigBean extends BusinessBean {
    public String coupon_introduce_url;
    public String customer_url;
    public String customer_agreement_url;
    public String booking_courses_url;
    public String my_booking_course_url;
    public String memberprivilege_url;
    public String privacy_policy_url;
    public String user_home_url;
    public String member_url;
    public String web_domain;
    public String study_setting_url;
    public String support_url;
    public String cookie_domain;
    public String auto_rewal_url;
    public String cdkey_url;
}
