/*
 * Binds each ServiceBean to a checkbox row, labelled with its trimmed value and checked from
 * isSelected.
 */
package com.bellelor.rent.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellelor.rent.R
import com.bellelor.rent.bean.ServiceBean

class ServiceAdapter(list: MutableList<ServiceBean>?) :
    BaseQuickAdapter<ServiceBean, BaseViewHolder>(
        R.layout.item_format, list
    ) {
    override fun convert(holder: BaseViewHolder, item: ServiceBean) {
        val itemCb = holder.getView<CheckBox>(R.id.item_cb)
        itemCb.text = item.value.trim()
        itemCb.isChecked = item.isSelected
    }

    /**
     * Flips the bean's own isSelected flag, so an index outside data throws, and then rebinds only
     * that row.
     */
    fun toggleSelected(index: Int) {
        data[index].isSelected = !data[index].isSelected
        notifyItemChanged(index)
    }
}
