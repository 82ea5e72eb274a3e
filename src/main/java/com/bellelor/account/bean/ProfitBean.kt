/*
 * Groups pending settlement totals and withdrawal money, keeping amounts as BigDecimal.
 */
package com.bellelor.account.bean

import java.math.BigDecimal

class ProfitBean(
    val to_be_settled_amount: BigDecimal,
    val to_be_settled_num: Int,
    val withdrawal_money: BigDecimal
)
