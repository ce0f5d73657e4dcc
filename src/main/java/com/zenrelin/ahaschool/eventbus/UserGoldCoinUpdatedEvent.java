package com.zenrelin.ahaschool.eventbus;

/**
 * 金币更新
 */
public class UserGoldCoinUpdatedEvent {
}
