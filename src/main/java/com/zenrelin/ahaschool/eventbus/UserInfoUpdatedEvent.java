package com.zenrelin.ahaschool.eventbus;

/**
 * 用户信息变更
 */
public class UserInfoUpdatedEvent {
}
