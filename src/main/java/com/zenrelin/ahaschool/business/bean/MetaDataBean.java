/*
 * Holds app-wide metadata: a web domain, four user page URLs and one string of block keywords.
 */
package com.zenrelin.ahaschool.business.bean;

public class MetaDataBean extends BusinessBean {

    public String web_domain;

    public String user_tuan_url;

    public String user_home_url;

    public String user_order_url;

    public String user_cert_url;

    public String app_block_keywords;

}
