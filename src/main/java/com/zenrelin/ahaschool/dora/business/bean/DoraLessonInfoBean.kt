/*
 * One lesson inside a course: its id, order number, title and question count.
 */
package com.zenrelin.ahaschool.dora.business.bean

import com.zenrelin.ahaschool.basic.business.BusinessBean

class DoraLessonInfoBean : BusinessBean() {

    var id: Int = 0
    var sequence: Int = 0
    var title: String = ""
    var questionCount: Int = 0

}
