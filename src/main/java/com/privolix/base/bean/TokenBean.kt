/*
 * As a data class, two tokens with equal fields compare equal.
 */
package com.privolix.base.bean

data class TokenBean(
    val accessToken: String,
    val refreshToken: String,
    val userName: String
)
