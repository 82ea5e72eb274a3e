/*
 * Pairs sign_url with out_order_no as two read-only strings.
 */
package com.privolix.base.bean

class EsignBean(
    val sign_url: String,
    val out_order_no: String
)
