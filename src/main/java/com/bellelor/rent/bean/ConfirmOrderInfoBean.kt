/*
 * Pairs SKU info with the rent type options for order confirmation.
 */
package com.bellelor.rent.bean

class ConfirmOrderInfoBean(
    val goods_sku_info: GoodsSkuInfoBean,
    val order_rent_type_list: MutableList<ConfirmOrderRentTypeBean>
)
