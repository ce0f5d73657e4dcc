/*
 * Response type whose data payload is one AudioCourseBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.AudioCourseBean;

public class AudioCourseResponse extends BusinessResponse<AudioCourseBean> {
}
