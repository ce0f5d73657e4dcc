/*
 * Reports the Dora chat start event through DoraThinkingAnalyticsSdkUtil: recordStart calls
 * trackTimeEvent with the event name, and recordEnd tracks that same name with the course id, the
 * lesson id under room_id and the recommended-question flag, so the two calls pair up by the
 * shared event name.
 */
package com.zenrelin.ahaschool.dora.repository

import com.zenrelin.ahaschool.dora.DoraThinkingAnalyticsSdkUtil

object TaEventRepository {
    private const val EVENT_NAME = "askdorachat_start"
    private const val PROP_COURSE_ID = "course_id"
    private const val PROP_ROOM_ID = "room_id"
    private const val PROP_IS_RECOMMEND_QUESTION = "is_extension_question"

    fun recordStart(){
        DoraThinkingAnalyticsSdkUtil.trackTimeEvent(EVENT_NAME)
    }

    fun recordEnd(courseId: String, lessonId: String, isRecommendQuestion: Boolean) {
        DoraThinkingAnalyticsSdkUtil.track(
            EVENT_NAME,
            mapOf(
                PROP_COURSE_ID to courseId,
                PROP_ROOM_ID to lessonId,
                PROP_IS_RECOMMEND_QUESTION to isRecommendQuestion
            )
        )
    }

}
