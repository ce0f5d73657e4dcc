/*
 * Request whose only field is a free-text feedback content string.
 */
package com.zenrelin.ahaschool.dora.business.request

import com.zenrelin.ahaschool.basic.business.BusinessRequest

class FeedbackRequest(var content: String) : BusinessRequest()
