/*
 * Holds one area node linked to its parent by parent_id; toString returns only name.
 */
package com.privolix.base.bean

class AreaBean(
    val id: Int,
    val level: Int,
    val name: String,
    val parent_id: Int
) {
    override fun toString(): String {
        return name
    }
}
