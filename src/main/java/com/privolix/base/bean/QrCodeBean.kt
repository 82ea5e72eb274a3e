/*
 * Holds a store_id plus four QR code strings, all read-only.
 */
package com.privolix.base.bean

class QrCodeBean(
        val store_id: String,
        val app_qr_code: String,
        val alipay_qr_code: String,
        val douyin_qr_code: String,
        val wechat_qr_code: String

)
