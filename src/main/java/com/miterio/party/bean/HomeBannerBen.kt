/*
 * Holds one home banner's fields as read-only data-class properties that are compared by value.
 */
package com.miterio.party.bean

data class HomeBannerBen(
    val BannerUrl: String,
    val Id: Int,
    val JumpType: Int,
    val Link: String,
    val Name: String,
    val Sort: Int,
    val Status: String,
    val TargetPage: String,
    val WorksId: Long
)
