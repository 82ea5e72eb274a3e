/*
 * Holds one payment plan: device, advance, period, member-service, goods and total prices as
 * BigDecimal, issue and period counts, a service rate, a description and its BillBean list.
 */
package com.bellelor.rent.bean

import java.math.BigDecimal

class PaymentPlanBean(
    val device_price: BigDecimal,
    val advance_price: BigDecimal,
    val issue: Int,
    val period_price: BigDecimal,
    val period: Int,
    val member_service_price: BigDecimal,
    val member_service_price_rate: Int,
    val goods_price: BigDecimal,
    val description: String,
    val total_price: BigDecimal,
    val bill_list: List<BillBean>
)
