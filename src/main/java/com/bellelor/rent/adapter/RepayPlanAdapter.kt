/*
 * Binds repayment plan rows with title, amount and description. The amount is shown by plain
 * toString, with no currency sign or unit added.
 */
package com.bellelor.rent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellelor.rent.R
import com.bellelor.rent.bean.RepayPlanBean

class RepayPlanAdapter(list: MutableList<RepayPlanBean>?) :
    BaseQuickAdapter<RepayPlanBean, BaseViewHolder>(R.layout.item_repay_plan, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RepayPlanBean) {
        holder.setText(R.id.title_tv, item.title)
            .setText(R.id.amount_tv, item.price.toString())
            .setText(R.id.desc_tv, item.desc)
    }
}
