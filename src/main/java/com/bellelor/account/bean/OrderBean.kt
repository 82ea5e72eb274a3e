/*
 * Holds one order's fields as read-only constructor properties with no logic of its own; only
 * order_amount is a BigDecimal, while most other prices, times and status flags are kept as
 * strings.
 */
package com.bellelor.account.bean

import com.privolix.base.bean.StoreBean
import java.math.BigDecimal

/**
 * Being a plain class and not a data class, two instances compare equal only when they are the
 * same object, and there is no copy or destructuring. Every parameter is required and has no
 * default. Only pic, receipt and order_step may be null. Items in reject_info_list are typed Any,
 * so they must be cast before use. String-held amounts sort as text, so "10" comes before "9".
 */
class OrderBean(
    val order_id: Int, val advance: String, val order_sn: String,
    val user_id: String, val red_packet_amount: String, val add_time: String,
    val order_status: String, val is_direct: String, val pay_status: String, val order_amount: BigDecimal,
    val months: String, val goods_price: String, val mobile_type: String,
    val installment_amount: String, val switch_guarantee_info: String, val consignee: String,
    val mobile: String, val pic: String?, val receipt: String?,
    val id_number: String, val imei: String, val is_old_mobile: String,
    val store_approval_status: String, val order_rent_type_id: Int, val rent_mobile_order_type: String,
    val is_pay_quality_assurance_card: String, val lease_issue: String, val lease_price: String,
    val is_recovery: String, val province_name: String, val city_name: String,
    val district_name: String, val store_id: String, val store_name: String,
    val store_address: String, val lat: String, val lng: String, val delivery_type: String,
    val store_phone: String, val door_phone: String, val support_all_mobile: String,
    val platform_approval_status: String, val confirm_time: String, val deposit_price: String,
    val test_mobile_report_id: String, val card_contract_package_stage_type: String,
    val encrypt_mobile: String, val encrypt_id_number: String, val fineness: String,
    val is_receipt_signed: String, val platform: String, val goods_list: List<OrderGoodsBean>,
    val is_sign_contract: Int, val is_upload_contacts: Int, val is_sign_withhold: Int,
    val pre_auth_state: Int, val is_self: Int, val reject_info_list: List<Any>,
    val is_overdue: Int, val order_type: String, val is_advance: Int,
    val order_step: String?, val order_step_name: String, val order_rent_type_name: String,
    val order_status_name: String, val mobile_quality: String, val fineness_name: String,
    val test: Boolean, val navigation: StoreBean
)
