/*
 * Describes one payment option by integer icon, name and a mutable selection flag.
 */
package com.miterio.party.bean

data class PayWayBean(
    val icon: Int,
    val name: String,
    var isSelect: Boolean,
)
