/*
 * Holds a user's profile fields and token pair, all mutable so they can be reassigned in place.
 */
package com.miterio.party.bean

data class UserInfo(
    var HeadPortraitFileUrl: String,
    var NickName: String,
    var Phone: String,
    var RefreshToken: String,
    var Token: String,
    var UserId: Long,
    var CreateDate: String,
    var IsBindPhone: Int,
)
