/*
 * Holds one memory spec option with its key, two prices and display name.
 */
package com.bellelor.rent.bean

import java.math.BigDecimal

class GoodsMemoryBean(
    val key: String,
    val price: BigDecimal,
    val retail_price: BigDecimal,
    val key_name: String
){
    /**
     * Any caller of toString gets key_name alone.
     */
    override fun toString(): String {
        return key_name
    }
}
