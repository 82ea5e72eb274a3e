/*
 * Pairs a message with a mobile string as read-only properties.
 */
package com.privolix.base.bean

class LockBean(
        val message: String,
        val mobile: String
)
