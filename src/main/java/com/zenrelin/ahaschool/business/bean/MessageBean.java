/*
 * Holds one message with its sender's id, name and avatar; the no-argument constructor leaves all
 * four fields null, the other sets every one.
 */
package com.zenrelin.ahaschool.business.bean;

public class MessageBean extends BusinessBean {
    public String userId;
    public String userName;
    public String avatar;//用户头像地址
    public String message;

    public MessageBean(){}

    public MessageBean(String userId, String userName, String avatar, String message) {
        this.userId = userId;
        this.userName = userName;
        this.avatar = avatar;
        this.message = message;
    }
}
