/*
 * Binds a business response to a single UnlockLessonShareBean, which answers
 * UnlockLessonShareRequest.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.UnlockLessonShareBean;

public class UnlockLessonShareResponse extends BusinessResponse<UnlockLessonShareBean> {
}
