/*
 * Holds one banner's read-only fields: name, image, link and a related goods_id.
 */
package com.privolix.base.bean

class BannerBean(
        val banner_name: String,
        val goods_id: Int,
        val id: Int,
        val image: String,
        val link: String
)
