package com.zenrelin.ahaschool.eventbus.download;

/**
 * 下载数量更新
 */
public class DownloadNumUpdateEvent {
}
