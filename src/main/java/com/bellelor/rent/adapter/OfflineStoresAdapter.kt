/*
 * Binds store rows with a support tag, the store name, an address joined from province, city,
 * district and street fields, and a rounded storefront image. The tag background is chosen from
 * support_all_mobile.
 */
package com.bellelor.rent.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privolix.base.bean.StoreBean
import com.privolix.framework.glide.ImageLoadUtil
import com.bellelor.rent.R

class OfflineStoresAdapter(list: MutableList<StoreBean>?) :
    BaseQuickAdapter<StoreBean, BaseViewHolder>(R.layout.item_offline_stores, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: StoreBean) {
        holder.setText(R.id.tag_tv, item.support_all_mobile_name)
            .setText(R.id.name_tv, item.store_name)
            .setText(R.id.address_tv, "地址：${item.province_name}${item.city_name}${item.district_name}${item.store_address}")

        val storeIv = holder.getView<ImageView>(R.id.store_iv)
        ImageLoadUtil.loadRounded("https://img.cdn.example" + item.door_phone, storeIv)

        // Only SUPPORT_ALL gets the blue radius background; any other value falls to the green
        // round one.
        if (item.support_all_mobile == "SUPPORT_ALL") {
            holder.setBackgroundResource(R.id.tag_tv, com.privolix.base.R.drawable.bg_blue_radius)
        } else {
            holder.setBackgroundResource(R.id.tag_tv, com.privolix.base.R.drawable.bg_green_round)
        }
    }
}
