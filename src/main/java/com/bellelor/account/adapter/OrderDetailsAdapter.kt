/*
 * Renders each PaymentLogBean as an installment row with its title, staging time and price after a
 * currency sign. The pay button's label follows is_pay, while its enabled state comes separately
 * from is_enable.
 */
package com.bellelor.account.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privolix.base.bean.PaymentLogBean
import com.bellelor.account.R

class OrderDetailsAdapter public constructor(list: MutableList<PaymentLogBean>?) :
    BaseQuickAdapter<PaymentLogBean, BaseViewHolder>(R.layout.item_order_details, list) {
    override fun convert(holder: BaseViewHolder, item: PaymentLogBean) {
        holder.setText(R.id.title_tv, item.title)
            .setText(R.id.date_tv, item.staging_time)
            .setText(R.id.amount_tv, "￥" + item.price)
            .setText(R.id.pay_bt, if (item.is_pay) "已支付" else "去支付")
            .setEnabled(R.id.pay_bt, item.is_enable)
    }
}
