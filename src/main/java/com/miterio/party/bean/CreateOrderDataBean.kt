package com.miterio.party.bean

/**
 * Holds only the new order's id, the Long type that getOrderStatus and loadOrderInfo take.
 */
data class CreateOrderDataBean(
    val OrderId: Long
)
