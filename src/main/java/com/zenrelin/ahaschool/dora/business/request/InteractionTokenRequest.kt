/*
 * Request whose only field is an integer type defaulting to 3.
 */
package com.zenrelin.ahaschool.dora.business.request

import com.zenrelin.ahaschool.basic.business.BusinessRequest

class InteractionTokenRequest(var type: Int = 3) : BusinessRequest()
