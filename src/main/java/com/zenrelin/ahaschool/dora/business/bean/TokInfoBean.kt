/*
 * Holds two tok counts. getTotalTok adds them and returns 0 while neither is set.
 */
package com.zenrelin.ahaschool.dora.business.bean

import com.zenrelin.ahaschool.basic.business.BusinessBean

class TokInfoBean : BusinessBean() {

    var tok: Int = 0
    var freeTok: Int = 0

    fun getTotalTok(): Int {
        return tok + freeTok
    }

}
