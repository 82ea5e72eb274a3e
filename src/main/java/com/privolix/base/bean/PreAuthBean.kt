/*
 * Groups four read-only strings: sign_url, order_type and two order identifiers.
 */
package com.privolix.base.bean

class PreAuthBean(
        val sign_url: String,
        val order_type: String,
        val trade_component_order_id: String,
        val aixzu_order_no: String
)
