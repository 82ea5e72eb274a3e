package com.bellelor.rent.bean

/**
 * 首付比例
 */
class RatesBean(
    val id: Int,
    val name: String,
    var isSelected: Boolean
)
