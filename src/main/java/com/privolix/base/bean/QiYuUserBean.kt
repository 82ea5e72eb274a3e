/*
 * Pairs an Int user_id with a mobile string, both read-only.
 */
package com.privolix.base.bean

class QiYuUserBean(
        val user_id: Int,
        val mobile: String
)
