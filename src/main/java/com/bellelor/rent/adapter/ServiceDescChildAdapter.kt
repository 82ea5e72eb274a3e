/*
 * Shows each content string as one text row; ServiceDescAdapter creates a new one for each
 * selected section it binds.
 */
package com.bellelor.rent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellelor.rent.R

class ServiceDescChildAdapter(list: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_service_desc_child, list
) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.content_tv, item)
    }
}
