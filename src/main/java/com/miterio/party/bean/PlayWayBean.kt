package com.miterio.party.bean

/**
 * Mutable isSelect feeds equals and hashCode, so toggling breaks hashed-collection lookups.
 */
data class PlayWayBean(
    val icon: Int,
    val name: String,
    var isSelect: Boolean,
)
