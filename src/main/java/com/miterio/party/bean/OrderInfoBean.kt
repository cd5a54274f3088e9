/*
 * Holds one order's amount, dates, delivery details and linked work, and acts as an entry in a
 * multi-type list. Each distinct OrderState value selects its own item type, and because
 * OrderState is mutable, reassigning it changes the type reported.
 */
package com.miterio.party.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * NFTHashUrl is the only nullable field and defaults to an empty string when omitted.
 */
data class OrderInfoBean(
    val Amount: Double,
    val CreateDate: String,
    val Id: Long,
    val IsPaymentAgain: Boolean,
    val OrderNo: String,
    var OrderState: Int,
    val PaymentDate: String,
    val ReceivingAddress: String,
    val ReceivingName: String,
    val ReceivingPhone: String,
    val SendType: String,
    val ExpressNumber: String,
    val Work: GoodsDataBean,
    val WorksId: Long,
    val NFTHashUrl: String? = ""
) : MultiItemEntity {
    // The order state doubles as the list item type.
    override val itemType: Int
        get() = OrderState
}
