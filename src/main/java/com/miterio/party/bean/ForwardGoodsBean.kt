/*
 * Holds a single H5 page URL for a work's detail view.
 */
package com.miterio.party.bean

data class ForwardGoodsBean(
    val WorkDetailH5Url:String
)
