/*
 * Wraps one integer payment state for an order in a data class.
 */
package com.miterio.party.bean

data class PayOrderStatusBean(
    val PaymentState: Int,
)
