/*
 * Response whose typed data payload is one AudioLessonBean holding the detail of an audio lesson.
 */
package com.zenrelin.ahaschool.basic.business.audiostory.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioLessonBean;

public class AudioLessonDetailResponse extends BusinessResponse<AudioLessonBean> {}
