/*
 * Dora-specific codes added to the shared ResponseCode set. DoraBusinessCallback clears the login
 * on either token code.
 */
package com.zenrelin.ahaschool.dora.business

import com.zenrelin.ahaschool.basic.net.ResponseCode

object DoraResponseCode : ResponseCode() {

    const val TOKEN_INVALID = 5000 // token无效
    const val TOKEN_INVALID2 = 93 // token无效2
    const val IMPROPER_ANSWER = 91 // 答疑不当
    const val IMPROPER_SESSION = 88 // 会话不当
    const val COIN_BALANCE_SCARCE = 97 // 余额不足

}
