/*
 * Binds each AccountItemBean to an item_account row, drawing the bean's drawable resource above
 * its title text and placing that title by its slot within each run of four positions.
 */
package com.bellelor.account.adapter

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellelor.account.R
import com.bellelor.account.bean.AccountItemBean

class AccountItemAdapter(data: MutableList<AccountItemBean>?) :
    BaseQuickAdapter<AccountItemBean, BaseViewHolder>(R.layout.item_account, data) {

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, item: AccountItemBean) {
        val titleTv = holder.getView<TextView>(R.id.title_tv)
        titleTv.text = item.title
        titleTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            context.getDrawable(item.resId),
            null,
            null
        )
        // Slots cycle every four positions: position 6 gives 6 % 4 = 2, so the title is centred
        // with a 15 px start margin, while slot 1 instead gets a 15 px end margin.
        val position = holder.layoutPosition % 4
        // New params on every bind drop any margin a recycled row kept from an earlier slot.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        when (position) {
            0 -> {
                params.gravity = Gravity.START
            }
            1 -> {
                params.gravity = Gravity.CENTER
                params.marginEnd = 15
            }
            2 -> {
                params.gravity = Gravity.CENTER
                params.marginStart = 15
            }
            3 -> {
                params.gravity = Gravity.END
            }
        }
        titleTv.layoutParams = params
    }
}
