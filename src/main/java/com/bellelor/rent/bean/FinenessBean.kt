/*
 * A fineness option with id and name; toString returns just the name.
 */
package com.bellelor.rent.bean

class FinenessBean(
    val id: Int,
    val name: String
) {
    override fun toString(): String {
        return name
    }
}
