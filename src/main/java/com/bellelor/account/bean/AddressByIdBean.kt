/*
 * Pairs one AddressBean with non-null province, city and district AreaBean lists.
 */
package com.bellelor.account.bean

import com.privolix.base.bean.AddressBean
import com.privolix.base.bean.AreaBean

class AddressByIdBean(
    val address: AddressBean,
    val city: List<AreaBean>,
    val district: List<AreaBean>,
    val province: List<AreaBean>
)
