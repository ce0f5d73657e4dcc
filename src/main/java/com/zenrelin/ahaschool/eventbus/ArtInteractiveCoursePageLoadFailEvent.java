package com.zenrelin.ahaschool.eventbus;

/**
 * Empty marker type; its class alone carries the page-load-failure signal.
 */
public class ArtInteractiveCoursePageLoadFailEvent {
}
