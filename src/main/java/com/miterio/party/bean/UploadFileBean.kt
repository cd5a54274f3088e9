/*
 * Wraps a single file URL string in an immutable data class.
 */
package com.miterio.party.bean

data class UploadFileBean(
    val FileUrl: String,
)
