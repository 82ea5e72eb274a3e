/*
 * Describes one spec by id, name and order with its SpecItemBean entries.
 */
package com.bellelor.rent.bean

class SpecBean(
    val id: Int,
    val name: String,
    val order: Int,
    val spec_item: List<SpecItemBean>
)
