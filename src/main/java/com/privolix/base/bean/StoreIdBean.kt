package com.privolix.base.bean

/**
 * is_admin 是否是门店管理员
 */
class StoreIdBean(
    val store_id: Int,
    val store_name: String,
    val store_logo: String,
    val grade_id: String,
    val grade: String,
    val store_mobile: String,
    val is_admin: Int,
    val is_show_offline_link: Boolean
)
