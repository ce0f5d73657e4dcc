/*
 * Event with no fields; receivers learn only that the update happened.
 */
package com.zenrelin.ahaschool.eventbus;

/**
 * 用户个人信息更新完毕
 */
public class PersonalInfoUpdatedEvent {

    public PersonalInfoUpdatedEvent() {}
}
