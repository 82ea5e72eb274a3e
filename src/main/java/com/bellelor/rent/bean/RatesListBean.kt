/*
 * Groups a rate option's names, description and advance flag with its RatesBean list.
 */
package com.bellelor.rent.bean

/**
 * 首付比例
 */
class RatesListBean(
    val id: Int,
    val name: String,
    val alias_name: String,
    val description: String,
    val is_advance: Int,
    val advance_price_rate_list: List<RatesBean>
){
    /**
     * toString gives alias_name, not name.
     */
    override fun toString(): String {
        return alias_name
    }
}
