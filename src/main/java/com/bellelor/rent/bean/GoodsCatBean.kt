/*
 * A goods category with id, name, remark and image; toString returns name.
 */
package com.bellelor.rent.bean

class GoodsCatBean(
    val id: Int,
    val name: String,
    val remark: String,
    val image: String,
    val is_old_mobile: Boolean
){
    override fun toString(): String {
        return name
    }
}
