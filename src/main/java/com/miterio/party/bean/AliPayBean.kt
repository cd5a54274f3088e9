/*
 * Alipay payment data: an encrypted payload string tied to one order id.
 */
package com.miterio.party.bean

data class AliPayBean(
    val EncryptData: String,
    val orderId: Long
)
