/*
 * Binds RentOrderBean items into item_rental_order rows for a list with load-more paging. Unlike
 * OrderAdapter, it reads product fields straight from the item instead of a goods list. It also
 * has no action buttons and no store block. convert only fills the text, loads the rounded product
 * image and styles the quality tag.
 */
package com.bellelor.account.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privolix.base.util.ConstantUtil
import com.privolix.framework.glide.ImageLoadUtil
import com.bellelor.account.R
import com.bellelor.account.bean.RentOrderBean

class RentalOrderAdapter public constructor(list: MutableList<RentOrderBean>?) :
    BaseQuickAdapter<RentOrderBean, BaseViewHolder>(R.layout.item_rental_order, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RentOrderBean) {
        // The image is loaded for every row, which replaces whatever a recycled holder showed
        // before.
        val productIv = holder.getView<ImageView>(R.id.product_iv)
        ImageLoadUtil.loadRounded("https://img.shop.example" + item.original_img, productIv)
        holder.setText(
            R.id.product_name_tv, item.goods_name
        ).setText(R.id.format_tv, item.spec_key_name)
            .setText(R.id.order_sn_tv, "订单编号：" + item.order_sn)
            .setText(
                R.id.price_tv,
                ConstantUtil.formatPrice(context, item.order_amount.toDouble())
            )
            .setText(
                R.id.buyer_info_tv,
                "下单人：" + item.consignee + "/" + item.mobile
            )
            .setText(R.id.tag_tv, item.mobile_quality)
            .setText(R.id.status_tv, item.order_status_name)
        // Only mobile_type "10" gets the green tag style; any other code, for example "20" or
        // null, gets blue.
        if (item.mobile_type=="10") {
            holder.setTextColorRes(R.id.tag_tv, com.privolix.base.R.color.green)
            holder.setBackgroundResource(R.id.tag_tv, com.privolix.base.R.drawable.bg_light_green_radius)
        } else {
            holder.setTextColorRes(R.id.tag_tv, com.privolix.base.R.color.blue)
            holder.setBackgroundResource(R.id.tag_tv, com.privolix.base.R.drawable.bg_light_blue_radius)
        }
    }
}
