/*
 * Carries a read-only token and refresh token pair, unlike the mutable matching fields in
 * UserInfo.
 */
package com.miterio.party.bean

data class UserTokenBean(
    val RefreshToken: String,
    val Token: String,
)
