package com.bellelor.rent.bean

import java.math.BigDecimal

/**
 * 还款计划列表
 */
class RepayPlanBean(
    val price: BigDecimal,
    val title: String,
    val desc: String
)
