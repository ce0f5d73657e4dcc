/*
 * A trial-lesson ticket with its description, creation time and expiry.
 */
package com.zenrelin.ahaschool.business.bean;

public class MyTicketBean extends BusinessBean {
    public String describe; //体验课描述
    public String created_at; //创建时间
    public String expired_time; //体验课有效期限
}
