/*
 * Response type with a RecommendQuestionBean data payload and no members.
 */
package com.zenrelin.ahaschool.dora.business.response

import com.zenrelin.ahaschool.basic.business.BusinessResponse
import com.zenrelin.ahaschool.dora.business.bean.RecommendQuestionBean

class RecommendQuestionResponse : BusinessResponse<RecommendQuestionBean>() {
}
