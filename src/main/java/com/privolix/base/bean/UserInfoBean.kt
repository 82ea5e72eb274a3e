/*
 * Bundles a UserBean with a StoreIdBean so both travel as one value.
 */
package com.privolix.base.bean

class UserInfoBean(
    val store: StoreIdBean,
    val user: UserBean
)
