/*
 * Single-choice checkbox list of pickup ways built from dictionary config entries and labelled by
 * trimmed dictLabel. The choice is each entry's isSelected flag, and selectedPosition tracks the
 * index to clear next.
 */
package com.bellelor.rent.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privolix.base.bean.DictConfigBean
import com.bellelor.rent.R

class PickupAdapter(list: MutableList<DictConfigBean>?) :
    BaseQuickAdapter<DictConfigBean, BaseViewHolder>(R.layout.item_pickup_way, list) {

    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: DictConfigBean) {
        val cb = holder.getView<CheckBox>(R.id.item_cb)
        cb.text = item.dictLabel.trim()
        if (item.isSelected)
            selectedPosition = getItemPosition(item)
        cb.isChecked = item.isSelected
    }

    /**
     * This moves only the tracked index back to 0; no item flag is changed and nothing is redrawn.
     */
    fun reset() {
        selectedPosition = 0
    }

    /**
     * Example: with index 1 selected, selectPosition(0) clears entry 1, sets entry 0, redraws both
     * and stores 0.
     */
    fun selectPosition(position: Int) {
        data[selectedPosition].isSelected = false
        notifyItemChanged(selectedPosition)
        data[position].isSelected = true
        notifyItemChanged(position)

        selectedPosition = position
    }
}
