package com.bellelor.account.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privolix.framework.widget.expandable.ExpandableLayout
import com.bellelor.account.R
import com.bellelor.account.bean.FaqBean

class FaqAdapter(data: MutableList<FaqBean>?, val name: String) :
    BaseQuickAdapter<FaqBean, BaseViewHolder>(R.layout.item_faq, data) {

    override fun convert(holder: BaseViewHolder, item: FaqBean) {
        // Only the first row shows the header, which carries the name given for the whole list.
        if (holder.layoutPosition == 0) {
            holder.setGone(R.id.header_tv, false)
        } else {
            holder.setGone(R.id.header_tv, true)
        }
        holder.setText(R.id.question_cb, item.question)
            .setText(R.id.answer_tv, item.answer)
            .setText(R.id.header_tv, name)
        val questionCb = holder.getView<CheckBox>(R.id.question_cb)
        val expandableLayout = holder.getView<ExpandableLayout>(R.id.expandable_layout)
        // A recycled row starts collapsed, and the listener is replaced on each bind, so a recycled
        // row never drives another item's layout. The second argument makes the expand or collapse
        // animate.
        questionCb.setOnCheckedChangeListener(null)
        questionCb.isChecked = false
        expandableLayout.setExpanded(false, false)
        questionCb.setOnCheckedChangeListener { buttonView, isChecked ->
            expandableLayout.setExpanded(isChecked, true)
        }
    }
}
