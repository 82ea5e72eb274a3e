/*
 * Binds each CustomerServiceBean to an item_offline_service row by setting only its name text.
 */
package com.bellelor.account.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellelor.account.R
import com.bellelor.account.bean.CustomerServiceBean

class OfflineServiceAdapter(data: MutableList<CustomerServiceBean>?) :
    BaseQuickAdapter<CustomerServiceBean, BaseViewHolder>(R.layout.item_offline_service, data) {

    override fun convert(holder: BaseViewHolder, item: CustomerServiceBean) {
        holder.setText(R.id.name_tv, item.name)
    }
}
