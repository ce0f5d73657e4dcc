/*
 * Request with a nullable mobile number and a nullable isSendByMobile flag.
 */
package com.zenrelin.ahaschool.dora.business.request

import com.zenrelin.ahaschool.basic.business.BusinessRequest

class VerifyCodeRequest(var mobile: String?, var isSendByMobile:Boolean?) : BusinessRequest()
