/*
 * Response type whose data payload is a ChattingListBean, with no members.
 */
package com.zenrelin.ahaschool.dora.business.response

import com.zenrelin.ahaschool.basic.business.BusinessResponse
import com.zenrelin.ahaschool.dora.business.bean.ChattingListBean

class ChattingListResponse : BusinessResponse<ChattingListBean>()
