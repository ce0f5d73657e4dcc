package com.zenrelin.ahaschool.eventbus;

/**
 * 更新教材包状态
 */
public class updateMaterialBagStatusEvent {
}
