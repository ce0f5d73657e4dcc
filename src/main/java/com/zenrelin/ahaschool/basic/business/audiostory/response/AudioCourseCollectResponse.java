/*
 * Response whose data payload is a single Integer returned by the collect operation.
 */
package com.zenrelin.ahaschool.basic.business.audiostory.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;

public class AudioCourseCollectResponse extends BusinessResponse<Integer> {}
