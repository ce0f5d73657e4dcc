package com.zenrelin.ahaschool.dora.business.request

import com.zenrelin.ahaschool.basic.business.BusinessRequest

/**
 * Request body for one page of the chat list (ask/record/list); pages count from 1.
 */
class ChattingListRequest(var page: Int, var pageSize: Int) : BusinessRequest()
