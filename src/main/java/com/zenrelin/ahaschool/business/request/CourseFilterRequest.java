/*
 * Filters courses by categories and ages, with ordering and cursor paging; an unset limit is 0.
 */
package com.zenrelin.ahaschool.business.request;

public class CourseFilterRequest extends BusinessRequest {
    public String[] category_ids;
    public String[] ages;
    public String order_by;
    public int limit;
    public String cursor;
}
