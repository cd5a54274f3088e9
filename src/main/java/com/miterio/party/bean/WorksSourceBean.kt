/*
 * Immutable record of one item's profile fields, price, source type and favorite flag.
 */
package com.miterio.party.bean

data class WorksSourceBean(
    val Address: String? = "",
    val CreateDate: String?,
    val Description: String? = "",
    val HeadPortraitFileUrl: String?,
    val Id: Long,
    val Name: String? = "",
    val SourceType: Int,
    val HomeHeadPic: String?,
    val Price: Double,
    val Birthday: String? = "",
    val isFavorites: Boolean  //是否收藏
)
