/*
 * Holds one user's profile, level and balances, where user_money as BigDecimal keeps exact decimal
 * digits, unlike the Int pay_points.
 */
package com.privolix.base.bean

import java.math.BigDecimal

class UserBean(
    val code: Int,
    val goods_user: Int,
    val head_pic: String,
    val id_number: String,
    val level: Int,
    val level_name: String,
    val mobile: String,
    val nickname: String,
    val pay_points: Int,
    val realname: String,
    val rent_staff_user: Int,
    val staff_user: Int,
    val user_id: Int,
    val user_money: BigDecimal
)
