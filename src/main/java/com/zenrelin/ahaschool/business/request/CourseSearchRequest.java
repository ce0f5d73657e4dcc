/*
 * Keyword search request with a channel, plus a limit and a cursor position.
 */
package com.zenrelin.ahaschool.business.request;

/**
 * des 课程搜索
 */
public class CourseSearchRequest extends BusinessRequest {
    public String channel;
    public String keyword;
    public Integer limit;
    public String cursor;
}
