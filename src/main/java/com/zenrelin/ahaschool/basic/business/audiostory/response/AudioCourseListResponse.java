/*
 * Response wrapping a list of AudioCourseBean as its data payload, with the element type fixed by
 * the generic parameter.
 */
package com.zenrelin.ahaschool.basic.business.audiostory.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;

import java.util.List;

public class AudioCourseListResponse extends BusinessResponse<List<AudioCourseBean>> {
}
