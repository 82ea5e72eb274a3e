/*
 * Holds one SKU's data: key and key_name, main and SKU images, stock count, and BigDecimal prices
 * for advance, deposit, goods, lease, member service, month, period, retail and subsidy.
 */
package com.bellelor.rent.bean

import java.math.BigDecimal

class SkuBean (
    val advance_price: BigDecimal,
    val deposit_price: BigDecimal,
    val goods_price: BigDecimal,
    val image: String,
    val key: String,
    val key_name: String,
    val lease_member_service_price: BigDecimal,
    val lease_price: BigDecimal,
    val member_service_price: BigDecimal,
    val month_price: BigDecimal,
    val period_price: BigDecimal,
    val retail_price: BigDecimal,
    val sku_image: String,
    val store_count: Int,
    val subsidy_price: BigDecimal
)
