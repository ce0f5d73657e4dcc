package com.zenrelin.ahaschool.dora.business.request

import com.zenrelin.ahaschool.basic.business.BusinessRequest

/**
 * [Dora大模型课程信息请求参数]
 * @param lessonId  课节id
 * @param courseId  课程id
 * @param timeline  播放时间戳
 */
class DoraCourseInfoRequest(var lessonId: String, var courseId: String, var timeline: Int? = null) : BusinessRequest()
