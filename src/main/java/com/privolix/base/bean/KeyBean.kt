/*
 * As a data class, equals, hashCode and copy cover jwt, uid and expire_time together.
 */
package com.privolix.base.bean

data class KeyBean(
        val jwt: String,
        val uid: String,
        val expire_time: Int
)
