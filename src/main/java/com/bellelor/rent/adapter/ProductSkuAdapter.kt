/*
 * Renders one row per spec group, holding a nested three-column FormatAdapter of that group's
 * options. Clicking an option moves the nested single selection and calls onChangeListener. Every
 * bind also pre-selects the group's first option and notifies the listener.
 */
package com.bellelor.rent.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellelor.rent.R
import com.bellelor.rent.bean.SpecBean

class ProductSkuAdapter(
    list: MutableList<SpecBean>?,
    var onChangeListener: OnChangeListener
) : BaseQuickAdapter<SpecBean, BaseViewHolder>(R.layout.item_product_sku, list) {
    interface OnChangeListener {
        fun onChanged()
    }

    override fun convert(holder: BaseViewHolder, item: SpecBean) {
        holder.setText(R.id.title_tv, item.name)
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = GridLayoutManager(context, 3)

        val adapter = FormatAdapter(null)
        recyclerView.adapter = adapter

        // The listener is called after selectPosition has updated the flags, so onChanged sees the
        // new choice.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectPosition(position)
            onChangeListener.onChanged()
        }
        // This runs on every bind, so rebinding a row marks option 0 again and fires onChanged
        // again.
        if (item.spec_item.isNotEmpty()) {
            item.spec_item[0].isSelected = true
            onChangeListener.onChanged()
        }
        // The data is set after the flag so the nested adapter's convert sees it and syncs its
        // selectedPosition.
        adapter.setList(item.spec_item.toMutableList())
    }

}
