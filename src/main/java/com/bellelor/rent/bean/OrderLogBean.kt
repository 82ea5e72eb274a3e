/*
 * Holds one order log entry: name, record id, order time, time.
 */
package com.bellelor.rent.bean

class OrderLogBean(
    val name: String,
    val place_order_time: Long,
    val rec_id: Int,
    val time: Int
)
