package com.bellelor.rent.bean

/**
 * 商品规格数据
 */
class SkuListBean(
    var sku_list: Map<String, SkuBean>,
    val spec_list: List<SpecBean>
)
