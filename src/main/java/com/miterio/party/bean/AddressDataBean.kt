/*
 * Serializable address entry whose IsDefault flag is an Int, not a Boolean.
 */
package com.miterio.party.bean

import java.io.Serializable

data class AddressDataBean(
    val Id: Long,
    val IsDefault: Int,
    val Name: String?,
    val Phone: String?,
    val Location: String?,
    val DetailedAddress: String?
):Serializable
