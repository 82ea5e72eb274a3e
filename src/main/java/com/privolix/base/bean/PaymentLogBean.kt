/*
 * Holds one payment entry, with price as BigDecimal so amounts stay exact decimals; is_enable is
 * the only mutable property.
 */
package com.privolix.base.bean

import java.math.BigDecimal

class PaymentLogBean(
        val id: String,
        val title: String,
        val desc: String,
        val price: BigDecimal,
        val is_pay: Boolean,
        val is_delivery: String,
        val type: String,
        val out_bill_no: String,
        val staging_time: String,
        var is_enable: Boolean
)
