package com.bellelor.rent.bean

import java.math.BigDecimal

/**
 * 账单项类
 *
 * @param title: String 标题
 * @param desc: String 描述
 * @param staging_time: Long 期数时间
 * @param price: BigDecimal 金额
 * @param is_pay: Boolean 是否已支付
 * @param pay_time: Long 支付时间
 * @param order_sn: String 订单号
 * @param issue: Int 期数
 * @param pay_source: String 支付来源
 * @param type: String 账单类型
 */
class BillBean(
    val title: String,
    val desc: String,
    val staging_time: Long,
    val price: BigDecimal,
    val is_pay: Boolean,
    val pay_time: Long,
    val order_sn: String,
    val issue: Int,
    val pay_source: String,
    val type: String
)
