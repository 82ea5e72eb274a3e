/*
 * Wraps a single image string and holds no other state.
 */
package com.bellelor.account.bean

class ReceiptSlipBean(
    val img: String
)
