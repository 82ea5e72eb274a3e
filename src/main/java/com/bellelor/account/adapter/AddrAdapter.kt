/*
 * Binds each AddressBean to an item_addr row. Name and phone are shown as they are, and the
 * address line joins province, city, district and street with no separator. The default flag picks
 * the pin icon and whether the default label shows.
 */
package com.bellelor.account.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privolix.base.bean.AddressBean
import com.bellelor.account.R

class AddrAdapter(data: MutableList<AddressBean>?) :
    BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_addr, data) {

    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        holder.setText(R.id.name_tv, item.consignee)
            .setText(R.id.phone_tv, item.mobile)
            .setText(R.id.address_tv, item.province_info + item.city_info + item.district_info + item.address)
        val addrIv = holder.getView<ImageView>(R.id.addr_iv)
        val defaultTv = holder.getView<TextView>(R.id.default_tv)
        // Both branches set the icon and the label visibility, so a recycled row never keeps an
        // earlier address's default marking.
        if (item.is_default) {
            addrIv.setImageResource(R.mipmap.icon_addr_default_blue)
            defaultTv.visibility = View.VISIBLE
        } else {
            addrIv.setImageResource(R.mipmap.icon_addr_blue)
            defaultTv.visibility = View.GONE
        }
    }
}
