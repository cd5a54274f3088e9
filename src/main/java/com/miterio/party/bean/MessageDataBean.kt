/*
 * Wraps one content string in a read-only data class that is compared by value.
 */
package com.miterio.party.bean

data class MessageDataBean(
    val content: String
)
