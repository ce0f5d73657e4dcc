/*
 * Response type whose data payload is read as a DoraCourseInfoBean.
 */
package com.zenrelin.ahaschool.dora.business.response

import com.zenrelin.ahaschool.basic.business.BusinessResponse
import com.zenrelin.ahaschool.dora.business.bean.DoraCourseInfoBean

class ChattingDetailResponse : BusinessResponse<DoraCourseInfoBean>()
