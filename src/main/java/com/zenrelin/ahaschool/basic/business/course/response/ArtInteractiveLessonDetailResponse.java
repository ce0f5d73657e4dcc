/*
 * Binds a business response to one ArtInteractiveCourseLessonDetailBean as its payload, and
 * declares nothing else.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseLessonDetailBean;

public class ArtInteractiveLessonDetailResponse extends BusinessResponse<ArtInteractiveCourseLessonDetailBean> {
}
