/*
 * Holds a nullable list of courses, each with its lessons and conversations.
 */
package com.zenrelin.ahaschool.dora.business.bean

import com.zenrelin.ahaschool.basic.business.BusinessBean

class ChattingListBean : BusinessBean() {

    var course: List<DoraCourseInfoBean>? = null

}
