/*
 * Pairs a goods id and service price with its GoodsMemoryBean options.
 */
package com.bellelor.rent.bean

class GoodsMemoryDataBean(
     val member_service_price: String,
     val goods_id: Int,
     val filter_spec: List<GoodsMemoryBean>
)
