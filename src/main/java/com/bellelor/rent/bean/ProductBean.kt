/*
 * Holds product detail data: name, images, content lines, lowest price, total sales, fineness code
 * and name, and its OrderRentTypeBean list.
 */
package com.bellelor.rent.bean

import java.math.BigDecimal

class ProductBean(
    val content: List<String>,
    val min_price: BigDecimal,
    val goods_images: List<String>,
    val goods_name: String,
    val total_sales_sum: Int,
    val fineness: String,
    val fineness_name: String,
    val   original_img: String,
    val order_rent_type_list: List<OrderRentTypeBean>
)
