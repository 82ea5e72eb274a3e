/*
 * A card contract package with price, reduced price and sort key; toString yields just its name.
 */
package com.bellelor.rent.bean

import java.math.BigDecimal

class CardContractPackageBean(
    val id: Int,
    val name: String,
    val price: BigDecimal,
    val reduce_price: BigDecimal,
    val sort: Int,
    val sub_name: String
) {
    override fun toString(): String {
        return name
    }

}
