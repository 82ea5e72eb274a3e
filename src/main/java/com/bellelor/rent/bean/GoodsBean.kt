/*
 * Holds one goods listing: several price figures as BigDecimal, category and zone ids with the
 * zone name, fineness as both a code and a name, and sales counts.
 */
package com.bellelor.rent.bean

import java.math.BigDecimal

/**
 * No field has a default, so every one of them must be supplied to construct it.
 */
class GoodsBean(
    val advance_price: BigDecimal,
    val buyout_price: BigDecimal,
    val cat_id2: Int,
    val cat_id3: Int,
    val day_price: BigDecimal,
    val deposit_price: BigDecimal,
    val douyin_goods_name: String,
    val fineness: String,
    val fineness_name: String,
    val goods_name: String,
    val hot_sell_rank: Int,
    val id: Int,
    val is_advance: Int,
    val max_price: BigDecimal,
    val min_price: BigDecimal,
    val month_price: BigDecimal,
    val order_rent_type_id: Int,
    val original_img: String,
    val retail_price: BigDecimal,
    val shop_price: BigDecimal,
    val zone: Int,
    val zone_name: String,
    val lease_price:BigDecimal,  //租赁价
    val next_year_month_price:BigDecimal,
    val platform:String,
    val sales_sum:Int,
    val total_sales_sum:Int   //总销量

)
