/*
 * Wraps a single read-only orderInfo string and has no behaviour of its own.
 */
package com.privolix.base.bean

class FullBuyAliPayMsgBean(
    val orderInfo: String

)
