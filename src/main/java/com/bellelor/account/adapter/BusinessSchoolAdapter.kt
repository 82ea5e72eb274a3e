/*
 * Binds VideoBean entries to item_business_school cards, showing length, title, the app name as
 * description and a cover loaded through ImageLoadUtil. LoadMoreModule lets the list page in more
 * items. Card margins alternate with position parity.
 */
package com.bellelor.account.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privolix.framework.glide.ImageLoadUtil
import com.privolix.framework.util.ScreenUtil
import com.bellelor.account.R
import com.bellelor.account.bean.VideoBean

class BusinessSchoolAdapter(data: MutableList<VideoBean>?) :
    BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_business_school, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        holder.setText(R.id.length_tv, item.length)
            .setText(R.id.title_tv, item.title)
            .setText(R.id.desc_tv, context.getString(com.privolix.base.R.string.app_name))
        val coverIv = holder.getView<ImageView>(R.id.cover_iv)
        // item.image is appended straight after the host string, with no separator added.
        val url = "https://img.example" + item.image
        ImageLoadUtil.loadWithCache(url, coverIv)
        val cardItem = holder.getView<CardView>(R.id.card_item)
        // The cast needs card_item's layout params to be LinearLayout params; any other parent
        // type throws ClassCastException.
        val params = cardItem.layoutParams as LinearLayout.LayoutParams
        // Even positions get 4 dp start and 10 dp end margins, and odd positions the reverse; for
        // example, position 3 gets 10 dp start. With two cards per row, this leaves 4 dp outer
        // edges and a 20 dp gap between them.
        if (holder.layoutPosition % 2 == 0) {
            params.marginStart = ScreenUtil.dpToPx(context, 4f)
            params.marginEnd = ScreenUtil.dpToPx(context, 10f)
        } else {
            params.marginStart = ScreenUtil.dpToPx(context, 10f)
            params.marginEnd = ScreenUtil.dpToPx(context, 4f)
        }
        cardItem.layoutParams = params
    }
}
