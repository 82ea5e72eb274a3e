/*
 * Describes one rent type choice at order confirmation, with every money amount as BigDecimal and
 * yes/no values such as is_exempt_review held as Int rather than Boolean.
 */
package com.bellelor.rent.bean

import java.math.BigDecimal

class ConfirmOrderRentTypeBean(
    val advance_price: BigDecimal,
    val advance_price_rate: Int,
    val description: String,
    val goods_price: BigDecimal,
    val id: Int,
    val installment_amount: BigDecimal,
    val is_advance: Int,
    val is_exempt_review: Int,  //  是否免审核
    val issue: Int,  // 分期期数
    val member_service_price: BigDecimal,  // 会员服务费
    val name: String,
    val order_price: BigDecimal,
    val period: Int,  // 租期
    val period_price: BigDecimal,
    val pre_authorization_price: BigDecimal,
    val red_packet_price: BigDecimal,  // 优惠金额度
    val total_price: BigDecimal,
    val use_red_packet_price: BigDecimal
)
