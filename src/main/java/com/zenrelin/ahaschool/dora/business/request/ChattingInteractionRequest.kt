/*
 * Chat question sent as JSON by ask2; conversationId may be null, and appParams nests course info.
 */
package com.zenrelin.ahaschool.dora.business.request

import com.zenrelin.ahaschool.basic.business.BusinessRequest

class ChattingInteractionRequest(
    var voucherId: Int,
    var content: String,
    var conversationId: Int?,
    var questionType: Int,
    var appParams: DoraCourseInfoRequest
) : BusinessRequest()
