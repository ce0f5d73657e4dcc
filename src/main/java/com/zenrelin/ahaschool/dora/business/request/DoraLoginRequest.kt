/*
 * Login request with a code, integer type, mobile string and optional TokenData wrapping an akUser
 * string that defaults to empty.
 */
package com.zenrelin.ahaschool.dora.business.request

import com.zenrelin.ahaschool.basic.business.BusinessBean
import com.zenrelin.ahaschool.basic.business.BusinessRequest

class DoraLoginRequest : BusinessRequest() {
    var code: String? = null
    var type = 0
    var mobile = ""
    var other: TokenData? = null

    class TokenData(var akUser: String = "") : BusinessBean()
}
