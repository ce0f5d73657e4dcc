/*
 * Login result: the auth token and the user id, both empty by default.
 */
package com.zenrelin.ahaschool.dora.business.bean

import com.zenrelin.ahaschool.basic.business.BusinessBean

class DoraLoginBean : BusinessBean() {

    var token: String = ""
    var userId: String = ""

}
