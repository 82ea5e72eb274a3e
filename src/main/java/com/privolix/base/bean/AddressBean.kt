/*
 * Carries one address as read-only properties, pairing numeric region ids with their text labels,
 * plus contact details and an is_default flag.
 */
package com.privolix.base.bean

class AddressBean(
        val address: String,
        val address_id: Int,
        val city_info: String,
        val district_info: String,
        val mobile: String,
        val province_info: String,
        val user_name:String,
        val city: Int,
        val country: Int,
        val district: Int,
        val is_default: Boolean,
        val province: Int,
        val twon: Int,
        val twon_info: String,
        val user_id: Int,
        val consignee: String
)
