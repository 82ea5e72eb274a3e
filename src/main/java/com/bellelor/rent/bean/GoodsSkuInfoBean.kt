/*
 * Carries one SKU's display data: goods, SKU and image names, fineness and zone codes beside their
 * names, and deposit, retail and subsidy prices.
 */
package com.bellelor.rent.bean

import java.math.BigDecimal

class GoodsSkuInfoBean(
    val deposit_price: BigDecimal,
    val fineness: String,
    val fineness_name: String,
    val goods_name: String,
    val original_img: String,
    val retail_price: BigDecimal,
    val sku_name: String,
    val subsidy_price: BigDecimal,
    val zone: Int,
    val zone_name: String
)
