/*
 * Holds a status string and a Long expiration time.
 */
package com.bellelor.account.bean

class SettledBean(
    val expiration_time: Long,
    val status: String
)
