/*
 * Binds DirectOrderBean entries to item_buy_direct_order rows, with load-more paging. Each row
 * shows a rounded product image from the fixed host plus original_img, the name and spec, labelled
 * order number and buyer, a formatted price, a quality tag and the status name. mobile_type
 * decides the tag's colours, and order_status decides whether the price-change button shows.
 */
package com.bellelor.account.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privolix.base.util.ConstantUtil
import com.privolix.framework.glide.ImageLoadUtil
import com.bellelor.account.R
import com.bellelor.account.bean.DirectOrderBean

class BuyDirectOrderAdapter(data: MutableList<DirectOrderBean>?) :
    BaseQuickAdapter<DirectOrderBean, BaseViewHolder>(R.layout.item_buy_direct_order, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DirectOrderBean) {
        val productIv = holder.getView<ImageView>(R.id.product_iv)
        val productUrl = "https://img.example" + item.original_img
        ImageLoadUtil.loadRounded(productUrl, productIv)
        holder.setText(R.id.product_name_tv, item.goods_name)
            .setText(R.id.format_tv, item.spec_key_name)
            .setText(R.id.order_sn_tv, "订单编号：${item.order_sn}")
            .setText(R.id.price_tv, ConstantUtil.formatPrice(context, item.order_amount.toDouble()))
            .setText(R.id.buyer_info_tv, "下单人：${item.consignee}/${item.mobile}")
            .setText(R.id.tag_tv, item.mobile_quality)
            .setText(R.id.status_tv, item.order_status_name)
        // Only mobile_type "10" gets the green tag, and every other value falls to blue. Both
        // branches set colour and background, so a recycled row never keeps the previous item's
        // styling.
        if (item.mobile_type == "10") {
            holder.setTextColorRes(R.id.tag_tv, com.privolix.base.R.color.green)
            holder.setBackgroundResource(R.id.tag_tv, com.privolix.base.R.drawable.bg_light_green_radius)
        } else {
            holder.setTextColorRes(R.id.tag_tv, com.privolix.base.R.color.blue)
            holder.setBackgroundResource(R.id.tag_tv, com.privolix.base.R.drawable.bg_light_blue_radius)
        }
        // Only status 0 shows the button, labelled 修改价格 (change price); status 1 and all other
        // values hide it.
        if (item.order_status == 0) {
            holder.setText(R.id.update_amount_bt, "修改价格")
            holder.setVisible(R.id.update_amount_bt, true)
        } else if (item.order_status == 1) {
            holder.setVisible(R.id.update_amount_bt, false)
        } else {
            holder.setVisible(R.id.update_amount_bt, false)
        }
    }
}
