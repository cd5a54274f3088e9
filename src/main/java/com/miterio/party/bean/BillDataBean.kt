/*
 * One bill entry with a Double amount and a date string.
 */
package com.miterio.party.bean

data class BillDataBean(
    val Amount: Double,
    val CreateDate: String,
    val Id: Long,
    val WorksName: String
)
