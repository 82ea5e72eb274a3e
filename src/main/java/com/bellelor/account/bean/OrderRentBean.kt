/*
 * Holds one rental option's prices, rates, description lines and flags as read-only constructor
 * values; flags such as is_advance are Int, not Boolean.
 */
package com.bellelor.account.bean

import java.math.BigDecimal

class OrderRentBean(
    val advance_rate: Int,
    val description: List<String>,
    val device_price: BigDecimal,
    val id: Int,
    val is_advance: Int,
    val is_exempt_review: Int,
    val m_id: Int,
    val member_price_description: String,
    val member_service_rate: Int,
    val mobile_type: Int,
    val name: String,
    val sort: Int,
    val use_red_packet_rate: Int
)
