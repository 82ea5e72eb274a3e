/*
 * Holds a list of OrderBean results together with an integer count.
 */
package com.bellelor.account.bean

class OrderListDataBean(
    val result: List<OrderBean>,
    val count: Int
)
