/*
 * Lists the description of each selected ServiceBean as a title plus a nested list of its content
 * strings. Unselected beans stay in the data but render as hidden rows of zero size, so changing
 * isSelected and rebinding shows or hides a section without shifting positions.
 */
package com.bellelor.rent.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellelor.rent.R
import com.bellelor.rent.bean.ServiceBean

class ServiceDescAdapter(list: MutableList<ServiceBean>?) : BaseQuickAdapter<ServiceBean, BaseViewHolder>(
    R.layout.item_service_desc, list
) {
    override fun convert(holder: BaseViewHolder, item: ServiceBean) {
        if (item.isSelected) {
            holder.itemView.visibility = View.VISIBLE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            holder.setText(R.id.title_tv, item.title)
            val contentRecyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
            contentRecyclerView.layoutManager = LinearLayoutManager(context)
            contentRecyclerView.adapter = ServiceDescChildAdapter(item.content.toMutableList())
        } else {
            holder.itemView.visibility = View.GONE
            // Zero width and height, together with GONE, make the hidden row take no space in the
            // list.
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        }
    }
}
