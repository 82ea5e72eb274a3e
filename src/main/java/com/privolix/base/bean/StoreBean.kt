/*
 * Holds one store's coordinates, contact numbers, address and the province, city and district
 * names, all fixed once constructed.
 */
package com.privolix.base.bean

class StoreBean(
    val id: Int,
    val lat: Double,
    val lng: Double,
    val store_name: String,
    val store_phone: String,
    val store_address: String,
    val door_phone: String,
    val support_all_mobile: String,
    //详细信息
    val province_name: String,
    val city_name: String,
    val district_name: String,
    val support_all_mobile_name: String
)
