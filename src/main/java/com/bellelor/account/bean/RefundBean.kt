package com.bellelor.account.bean

/**
 * The reply to a refund application; status_name is the state shown to the user.
 */
data class RefundBean(
    val status_name: String
)
