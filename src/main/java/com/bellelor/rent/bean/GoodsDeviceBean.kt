/*
 * A goods device entry with id, name and shop price; toString returns goods_name.
 */
package com.bellelor.rent.bean

import java.math.BigDecimal

class GoodsDeviceBean(
    val goods_id: Int,
    val goods_name: String,
    val shop_price: BigDecimal
){
    override fun toString(): String {
        return goods_name
    }
}
