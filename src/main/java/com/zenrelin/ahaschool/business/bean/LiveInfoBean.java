/*
 * Live room data: a chat room id, two stream URLs and an auth value.
 */
package com.zenrelin.ahaschool.business.bean;

public class LiveInfoBean extends BusinessBean {
    public String chat_room_id;
    public String fluency_flv_url;
    public String high_flv_url;
    public String flv_url_auth;
}
