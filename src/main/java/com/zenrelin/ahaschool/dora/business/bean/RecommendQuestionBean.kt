/*
 * Recommended questions, as a nullable list of Data items, each holding one question's text.
 */
package com.zenrelin.ahaschool.dora.business.bean

import com.zenrelin.ahaschool.basic.business.BusinessBean

class RecommendQuestionBean : BusinessBean() {

    var question: List<Data>? = null

    class Data : BusinessBean() {
        var content: String = ""
    }

}
