/*
 * Holds read-only fields; is_advance is a String while member_service_rate is an Int.
 */
package com.privolix.base.bean

class OrderInfoRentTypeBean(
    val name: String,
    val is_advance: String,
    val ali_name: String,
    val member_service_rate: Int
)
