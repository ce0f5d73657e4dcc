/*
 * Response type carrying a list of AudioCourseBean items as its data.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.AudioCourseBean;

import java.util.List;

public class AudioCollectListResponse extends BusinessResponse<List<AudioCourseBean>> {
}
