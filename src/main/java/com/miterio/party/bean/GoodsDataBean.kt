/*
 * Holds one goods item as a data class. Only isFavorites and IsSold are var, so just those two can
 * change in place, and such a change also changes equality and hashCode.
 */
package com.miterio.party.bean

/**
 * IntroducePictures and WorksSource are nullable, so they need a null check before use.
 */
data class GoodsDataBean(
    val CreateDate: String,
    val Description: String,
    val Details: String,
    val Id: Long,
    val IntroducePictures: List<String>?,
    val IsRelease: Int,
    val Name: String,
    val Price: Double,
    val PriceCategoryId: Long,
    val PriceCategoryName: String,
    val SourceId: Long,
    val SourceType: Int,
    val WorksCategoryId: Long,
    val WorksCategoryName: String,
    val WorksSource: WorksSourceBean?,
    var isFavorites: Boolean,
    var IsSold: Int,
    val ThumbnailLink: String,
)
