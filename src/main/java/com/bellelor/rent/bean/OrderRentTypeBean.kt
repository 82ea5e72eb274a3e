/*
 * Describes one rent type: ids, names, description, sort order, period values, and advance and
 * member-service rates kept as integers.
 */
package com.bellelor.rent.bean

class OrderRentTypeBean(
    val advance_rate: Int,
    val ali_name: String,
    val description: String,
    val id: Int,
    val is_advance: Int,
    val member_service_rate: Int,
    val name: String,
    val period: Int,
    val sort: Int,
    val product_show_period: Int
)
