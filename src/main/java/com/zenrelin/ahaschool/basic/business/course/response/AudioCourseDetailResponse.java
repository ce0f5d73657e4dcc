/*
 * Uses AudioCourseBean from the audiostory package as the payload of a course detail response.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;

public class AudioCourseDetailResponse extends BusinessResponse<AudioCourseBean> {
}
