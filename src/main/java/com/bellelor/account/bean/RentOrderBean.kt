/*
 * Carries one rental order's full record as read-only values: identifiers, customer and device
 * details, amounts, status codes with their display names, and contract flags. Most fields are
 * String, amounts and statuses included, so callers parse them before doing arithmetic or
 * comparing them.
 */
package com.bellelor.account.bean

class RentOrderBean(
    val order_id: Int,
    val user_id: String,
    val order_sn: String,
    val mobile_type: String,
    val add_time: String,
    val order_status: String,
    val order_amount: String,
    val goods_price: String,
    val goods_name: String,
    val is_old_mobile: String,
    val store_approval_status: String,
    val order_rent_type_id: String,
    val spec_key_name: String,
    val goods_id: String,
    val consignee: String,
    val mobile: String,
    val rent_mobile_order_type: String,
    val receipt: Any?,
    val pic: String?,
    val id_number: String,
    val imei: String,
    val is_pay_quality_assurance_card: String,
    val card_contract_package_stage_type: String,
    val encrypt_mobile: String,
    val encrypt_id_number: String,
    val platform: String,
    val original_img: String,
    val quality_assurance_card_order: Any?,
    val is_self: Boolean,
    val is_sign_contract: Boolean,
    val is_sign_withhold: Boolean,
    val is_upload_contacts: Boolean,
    val pre_auth_state: Int,
    val reject_info_list: List<Any>,
    val is_overdue: Int,
    val is_advance: String,
    val order_step: String,
    val order_step_name: String,
    val order_status_name: String,
    val order_rent_type_name: String,
    val mobile_quality: String,
    val aixzu_staff: Any?,
    val test: Boolean
)
