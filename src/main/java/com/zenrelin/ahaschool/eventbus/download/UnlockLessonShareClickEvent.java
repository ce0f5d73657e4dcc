package com.zenrelin.ahaschool.eventbus.download;

/**
 * 解锁课程分享点击
 */
public class UnlockLessonShareClickEvent {
}
