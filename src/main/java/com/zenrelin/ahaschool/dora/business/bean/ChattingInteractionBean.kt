/*
 * One question-and-answer exchange in a chat, with its display flags and the user's feedback.
 */
package com.zenrelin.ahaschool.dora.business.bean

import com.zenrelin.ahaschool.basic.business.BusinessBean

class ChattingInteractionBean : BusinessBean(), Cloneable {

    var answer: String = ""
    var question: String = ""
    var questionId: Int? = null
    /**
     * 1 means liked, 2 means disliked, and the default 0 counts as neither.
     */
    var feedbackState: Int = 0
    var canExpand: Boolean? = null
    var hasExpanded: Boolean = true
    var isAnswerComplete: Boolean = false
    var callbackTimes: Int = 0
    var isRelatedQuestion: Boolean = false

    fun isLike(): Boolean {
        return feedbackState == 1
    }

    fun isDislike(): Boolean {
        return feedbackState == 2
    }

    fun like() {
        feedbackState = 1
    }

    fun dislike() {
        feedbackState = 2
    }

    /**
     * Made public so callers can copy an item. Object.clone copies the fields shallowly.
     */
    public override fun clone(): Any {
        return super.clone()
    }

}
