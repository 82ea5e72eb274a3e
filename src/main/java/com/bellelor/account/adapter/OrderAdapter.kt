/*
 * Binds each OrderBean into an item_order row of a list that also supports load-more paging.
 * convert fills product, order number, price, buyer and status text and styles the fineness tag.
 * It then decides which of the pay, sign-contract and after-sales buttons show, first by order
 * type and then by order step. Last, it shows or hides the store block by delivery type. Recycled
 * rows keep their old state, so each button visibility, tag style and store visibility is set in
 * both branches.
 */
package com.bellelor.account.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privolix.base.util.ConstantUtil
import com.privolix.framework.glide.ImageLoadUtil
import com.bellelor.account.R
import com.bellelor.account.bean.OrderBean

class OrderAdapter public constructor(list: MutableList<OrderBean>?) :
    BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_order, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        // Only the first goods entry is shown; with an empty goods_list the product image, name
        // and spec are cleared.
        if (item.goods_list.isNotEmpty()) {
            val productIv = holder.getView<ImageView>(R.id.product_iv)
            // goods_img is used as a path and appended to the fixed image host to form the full
            // image address.
            ImageLoadUtil.loadRounded(
                "https://img.shop.example" + item.goods_list[0].goods_img,
                productIv
            )
            holder.setText(
                R.id.product_name_tv, item.goods_list[0].goods_name
            ).setText(R.id.format_tv, item.goods_list[0].spec_key_name)
        } else {
            // Clearing the image stops a recycled row from still showing the previous order's
            // picture.
            ImageLoadUtil.clear(holder.getView(R.id.product_iv))
            holder.setText(R.id.product_name_tv, "").setText(R.id.format_tv, "")
        }
        holder.setText(R.id.order_sn_tv, "订单编号：" + item.order_sn)
            .setText(
                R.id.price_tv,
                ConstantUtil.formatPrice(context, item.order_amount.toDouble())
            )
            .setText(
                R.id.buyer_info_tv,
                "下单人：" + item.consignee + "/" + item.mobile
            )
            .setText(R.id.tag_tv, item.fineness_name)
            .setText(R.id.status_tv, item.order_status_name)
        // Only the exact value "BRAND_NEW" gets the green style; any other value, including null,
        // falls through to blue.
        if (item.fineness == "BRAND_NEW") {
            holder.setTextColorRes(R.id.tag_tv, com.privolix.base.R.color.green)
            holder.setBackgroundResource(R.id.tag_tv, com.privolix.base.R.drawable.bg_light_green_radius)
        } else {
            holder.setTextColorRes(R.id.tag_tv, com.privolix.base.R.color.blue)
            holder.setBackgroundResource(R.id.tag_tv, com.privolix.base.R.drawable.bg_light_blue_radius)
        }

        // These six order types skip the step-based logic: sign-contract and after-sales never
        // show, and pay shows only while order_status is "0".
        if (item.rent_mobile_order_type == "selfDirect"
            || item.rent_mobile_order_type == "newMerchantDirect"
            || item.rent_mobile_order_type == "storeOldMobileDirect"
            || item.rent_mobile_order_type == "kuaishouDirect"
            || item.rent_mobile_order_type == "merchantDirect"
            || item.rent_mobile_order_type == "newMerchantRent"
        ) {
            holder.setGone(R.id.sign_contract_bt, true)
            holder.setGone(R.id.after_sales_bt, true)
            if (item.order_status == "0") {//待支付
                holder.setGone(R.id.pay_bt, false)
            } else {
                holder.setGone(R.id.pay_bt, true)
            }
        } else if (item.order_step == null) {
            // Without an order step no action applies, so a recycled row shows none of them.
            holder.setGone(R.id.pay_bt, true).setGone(R.id.sign_contract_bt, true)
                .setGone(R.id.after_sales_bt, true)
        } else {
            // After-sales is offered only in these two steps and is hidden for every other step.
            if(item.order_step == "to_be_shipped" || item.order_step == "repayment_in_progress") {//待发货、租赁中
                holder.setGone(R.id.after_sales_bt,false)
            }else{
                holder.setGone(R.id.after_sales_bt,true)
            }

            // Pay stays visible for every step except these two, including step values not named
            // anywhere here.
            if(item.order_step=="completed"||item.order_step=="closed"){//已完成、已关闭
                holder.setGone(R.id.pay_bt,true)
            }else{
                holder.setGone(R.id.pay_bt,false)
            }

            // The sign button is made visible first and then relabeled for one of three steps; any
            // other step hides it again. For example, "to_be_shipped" ends with after-sales and
            // pay visible and sign hidden.
            holder.setGone(R.id.sign_contract_bt,false)
            if(item.order_step=="waiting_for_user_pre_auth"){//待预授权
                holder.setText(R.id.sign_contract_bt,"信用授权")
            } else if(item.order_step=="waiting_for_user_withhold"){//待签署代扣
                holder.setText(R.id.sign_contract_bt,"签署代扣")
            } else if(item.order_step=="waiting_for_user_sign"){//待签署协议
                holder.setText(R.id.sign_contract_bt,"签署协议")
            }else{
                holder.setGone(R.id.sign_contract_bt,true)
            }
        }

        if (item.delivery_type == "BY_STORE") {
            // The address text is the prefix followed by province, city, district and street
            // address joined with no separators.
            holder.setText(R.id.store_tag_tv, item.navigation.support_all_mobile_name)
                .setText(R.id.name_tv, item.navigation.store_name)
                .setText(
                    R.id.address_tv,
                    "地址：" + item.navigation.province_name + item.navigation.city_name + item.navigation.district_name + item.navigation.store_address
                )
            val iv = holder.getView<ImageView>(R.id.store_iv)
            // door_phone is treated as an image path under the same host as the product image.
            ImageLoadUtil.loadRounded("https://img.shop.example" + item.navigation.door_phone, iv)
            // Only "SUPPORT_ALL" gets the blue background; any other value gets green.
            if (item.navigation.support_all_mobile == "SUPPORT_ALL") {
                holder.setBackgroundResource(R.id.store_tag_tv, com.privolix.base.R.drawable.bg_blue_radius)
            } else {
                holder.setBackgroundResource(R.id.store_tag_tv, com.privolix.base.R.drawable.bg_green_round)
            }
            // The store block has to be made visible here because a recycled row may have had it
            // hidden.
            holder.setGone(R.id.store_view, false)
        } else {
            holder.setGone(R.id.store_view, true)
        }
    }
}
