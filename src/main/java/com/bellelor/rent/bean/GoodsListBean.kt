/*
 * Holds a goods list together with goods_count and goods_page values.
 */
package com.bellelor.rent.bean

class GoodsListBean(
    val goods: MutableList<GoodsBean>,
    val goods_count: Int,
    val goods_page: Int
)
