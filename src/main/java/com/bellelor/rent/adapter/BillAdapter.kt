/*
 * Binds bill rows to show a title, a formatted staging date and a ￥ price, but only for bills with
 * a positive price; other bills are collapsed out of the list.
 */
package com.bellelor.rent.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privolix.framework.util.TimeUtil
import com.bellelor.rent.R
import com.bellelor.rent.bean.BillBean

import java.math.BigDecimal

class BillAdapter(list: MutableList<BillBean>?) :
    BaseQuickAdapter<BillBean, BaseViewHolder>(R.layout.item_bill, list) {
    override fun convert(holder: BaseViewHolder, item: BillBean) {
        // Kotlin's > on BigDecimal uses compareTo, so a price of 0.00 counts as zero whatever its
        // scale.
        if (item.price > BigDecimal.ZERO) {
            holder.itemView.visibility = View.VISIBLE
            // Size is restored here because a recycled holder may still carry the 0x0 params set
            // by the else branch.
            holder.itemView.layoutParams =
                RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )

            holder.setText(R.id.title_tv, item.title)
                .setText(R.id.date_tv, TimeUtil.formatDateSeconds(item.staging_time))
                .setText(R.id.amount_tv, "￥${item.price}")
        } else {
            holder.itemView.visibility = View.GONE
            // Params of 0 by 0 are set along with GONE so the hidden row takes no height in the
            // list.
            holder.itemView.layoutParams =
                RecyclerView.LayoutParams(0, 0)
        }
    }
}
