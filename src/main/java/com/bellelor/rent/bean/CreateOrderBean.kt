/*
 * Holds the id of a created order, kept as a String.
 */
package com.bellelor.rent.bean

class CreateOrderBean(
    val order_id: String
)
