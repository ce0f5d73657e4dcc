package com.zenrelin.ahaschool.eventbus.download;

/**
 * 更新存储空间
 */
public class UpdateStorageSizeEvent {
}
