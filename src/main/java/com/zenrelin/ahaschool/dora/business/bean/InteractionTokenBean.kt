/*
 * Holds one mutable int, id, which is 0 until the bean is filled.
 */
package com.zenrelin.ahaschool.dora.business.bean

import com.zenrelin.ahaschool.basic.business.BusinessBean

/**
 * The voucher a question is asked with (obtain/voucher/exchange); its id goes into the ask/say
 * request as voucherId.
 */
class InteractionTokenBean : BusinessBean() {

    var id: Int = 0

}
