/*
 * Immutable carrier of signed payment parameters plus an order id; `package` needs backticks
 * because it is a Kotlin keyword.
 */
package com.miterio.party.bean

data class WeChatPayBean(
    val appid: String,
    val noncestr: String,
    val orderId: Long,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
