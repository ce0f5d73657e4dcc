/*
 * Request body carrying a lesson id and a course id as integers.
 */
package com.zenrelin.ahaschool.dora.business.request

import com.zenrelin.ahaschool.basic.business.BusinessRequest

class ChattingDetailRequest(var lessonId: Int, var courseId: Int) : BusinessRequest()
