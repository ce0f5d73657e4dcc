/*
 * Response type with a DoraLoginBean data payload and no members.
 */
package com.zenrelin.ahaschool.dora.business.response

import com.zenrelin.ahaschool.basic.business.BusinessResponse
import com.zenrelin.ahaschool.dora.business.bean.DoraLoginBean

class DoraLoginResponse : BusinessResponse<DoraLoginBean>() {
}
