/*
 * One course with its current lesson, a list of its lessons and earlier conversations. canExpand
 * and hasExpanded both start false, and the lists stay null when absent.
 */
package com.zenrelin.ahaschool.dora.business.bean

import com.zenrelin.ahaschool.basic.business.BusinessBean

class DoraCourseInfoBean : BusinessBean() {

    var courseId: Int = 0

    var courseTitle: String = ""

    var coverUrl: String = ""

    var questionCount: Int = 0

    var lessonId: Int = 0

    var lessonSequence: Int = 0

    var lessonTitle: String = ""

    var lesson: List<DoraLessonInfoBean>? = null

    var conversations: List<Conversation>? = null

    var canExpand: Boolean = false

    var hasExpanded: Boolean = false

    /**
     * A conversation groups Questions, and each Question pairs the asked content with its answer.
     */
    class Conversation : BusinessBean() {
        var conversationId: Int? = null
        var questions: List<Question>? = null
    }

    class Question : BusinessBean() {
        var content: String = ""
        var answer: String = ""
    }

}
