/*
 * Single-choice list of rate options in checkbox rows that reuse item_format and are labelled by
 * trimmed name. The selection is each item's isSelected flag plus a selectedPosition index.
 */
package com.bellelor.rent.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellelor.rent.R
import com.bellelor.rent.bean.RatesBean

class RatesAdapter(list: MutableList<RatesBean>?) :
    BaseQuickAdapter<RatesBean, BaseViewHolder>(R.layout.item_format, list) {

    private var selectedPosition = 0
    override fun convert(holder: BaseViewHolder, item: RatesBean) {

        val cb = holder.getView<CheckBox>(R.id.item_cb)
        cb.text = item.name.trim()
        if (item.isSelected)
            selectedPosition = getItemPosition(item)
        cb.isChecked = item.isSelected
    }

    fun reset() {
        selectedPosition = 0
    }

    /**
     * Example: with index 0 selected, selectPosition(2) clears item 0, sets item 2, redraws both
     * and stores 2; an index outside data throws.
     */
    fun selectPosition(position: Int) {
        data[selectedPosition].isSelected = false
        notifyItemChanged(selectedPosition)
        data[position].isSelected = true
        notifyItemChanged(position)

        selectedPosition = position
    }
}
