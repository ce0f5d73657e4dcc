/*
 * Supplies Dora request values; authorization rereads the current auth token on each access.
 */
package com.zenrelin.ahaschool.dora

internal class DoraRequestContentProvider {

    val authorization: String
        get() = DoraAccountManager.getUserAuthToken()

    val channel: String
        get() = "ahakid"

    val client: String
        get() = "android"

    val service: String
        get() = "monki"
}
