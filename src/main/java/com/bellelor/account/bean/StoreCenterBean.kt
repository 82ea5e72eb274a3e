/*
 * Aggregates a store's summary: flags, order amount and sales, plus nested ProfitBean and
 * SettledBean objects that must be built first.
 */
package com.bellelor.account.bean

import java.math.BigDecimal

class StoreCenterBean(
    val deposit: Boolean,
    val is_admin: Boolean,
    val is_product_management_enabled: Boolean,
    val order_amount: BigDecimal,
    val profit: ProfitBean,
    val sales: Int,
    val settled: SettledBean,
    val store_id: Int,
    val store_name: String
)
