package com.zenrelin.ahaschool.eventbus;

/**
 * 更新星星排行
 */
public class UpdateStarRankingEvent {
}
