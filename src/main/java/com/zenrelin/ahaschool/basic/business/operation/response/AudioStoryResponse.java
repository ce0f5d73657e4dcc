/*
 * Response whose payload is one AudioStoryBean, imported from the audio story package.
 */
package com.zenrelin.ahaschool.basic.business.operation.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioStoryBean;

public class AudioStoryResponse extends BusinessResponse<AudioStoryBean> {
}
