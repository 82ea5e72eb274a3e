/*
 * Wraps a single read-only billInfo string and has no behaviour of its own.
 */
package com.privolix.base.bean

class AliPayMsgBean(
    val billInfo: String

)
