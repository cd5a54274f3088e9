/*
 * Pairs a separately stored total with a nullable list of goods items, so total need not equal the
 * list size.
 */
package com.miterio.party.bean

data class GoodsListDataBean (
    val total: Int,
    val items: ArrayList<GoodsDataBean>?

)
