/*
 * Declares a response whose payload is a List of LabelCourseCollectionBean, and adds no members of
 * its own.
 */
package com.zenrelin.ahaschool.basic.business.course.request;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.LabelCourseCollectionBean;

import java.util.List;

public class LabelCourseCollectionResponse extends BusinessResponse<List<LabelCourseCollectionBean>> {
}
