package com.zenrelin.ahaschool.basic.business.course.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

/**
 * Paged filter for interest courses; ages and category_ids may each hold several values.
 */
public class CourseFilterRequest extends BusinessRequest {
    /**
     * Pass the cursor from the previous page to get the next one.
     */
    public String cursor; // 偏移标识，用于作为下一页的偏移量，初始为0
    public int limit; // 每页条目
    public String[] ages;   // 适龄年龄，可多选
    public String[] category_ids; // 兴趣课分类，可多选， 和普通课程学科不同的地方
    public String order_by; // asc 和 desc
}
