/*
 * Response carrying one SleepAudioCourseBean as its data, with the type fixed through
 * BusinessResponse's generic parameter.
 */
package com.zenrelin.ahaschool.basic.business.audiostory.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.SleepAudioCourseBean;

public class SleepAudioCourseResponse extends BusinessResponse<SleepAudioCourseBean> {}
