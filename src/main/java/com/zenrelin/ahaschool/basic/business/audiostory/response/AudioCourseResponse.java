/*
 * Response wrapping a single AudioCourseBean, so callers read the course directly from the typed
 * data payload.
 */
package com.zenrelin.ahaschool.basic.business.audiostory.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;

public class AudioCourseResponse extends BusinessResponse<AudioCourseBean> {
}
