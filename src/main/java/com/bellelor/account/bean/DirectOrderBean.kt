/*
 * Read-only order record whose fields are mostly Strings, even ids and amounts such as user_id and
 * order_amount. Only order_id and order_status are Int, three flags are Boolean, and
 * quality_assurance_card_order, typed Any?, is the only nullable field.
 */
package com.bellelor.account.bean

class DirectOrderBean(
    val is_test: String,
    val order_id: Int,
    val user_id: String,
    val order_sn: String,
    val mobile_type: String,
    val add_time: String,
    val order_status: Int,
    val order_amount: String,
    val goods_price: String,
    val goods_name: String,
    val is_old_mobile: Boolean,
    val store_approval_status: String,
    val order_rent_type_id: String,
    val spec_key_name: String,
    val goods_id: String,
    val consignee: String,
    val mobile: String,
    val id_number: String,
    val rent_mobile_order_type: String,
    val is_resale: Boolean,
    val is_pay_quality_assurance_card: Boolean,
    val encrypt_mobile: String,
    val encrypt_id_number: String,
    val original_img: String,
    val quality_assurance_card_order: Any?,
    val order_status_name: String,
    val mobile_quality: String
)
