/*
 * Binds goods into cards showing name, a fineness label, a description, a min-max price range and
 * a cached image. The fineness label is coloured by condition. Each card's start and end margins
 * are swapped depending on whether its layout position is even or odd, so neighbouring cards get
 * mirrored spacing.
 */
package com.bellelor.rent.adapter

import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privolix.framework.glide.ImageLoadUtil
import com.privolix.framework.util.ScreenUtil
import com.bellelor.rent.R
import com.bellelor.rent.bean.GoodsBean

class FreeMobileAdapter(list: MutableList<GoodsBean>?) :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_free_mobile_list, list), LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        holder.setText(R.id.good_name_tv, item.goods_name)
            .setText(R.id.fineness_name_tv, item.fineness_name)
            .setText(R.id.desc_tv, "${item.fineness_name}正品 | 顺丰包邮")
            .setText(R.id.price_tv, "${item.min_price}-${item.max_price}")
        val goodIv = holder.getView<ImageView>(R.id.good_iv)
        ImageLoadUtil.loadWithCache("https://img.cdn.example" + item.original_img, goodIv)
        // Only BRAND_NEW gets the blue background; every other fineness value gets green.
        if (item.fineness == "BRAND_NEW") {
            holder.setBackgroundResource(R.id.fineness_name_tv, com.privolix.base.R.color.blue)
        } else {
            holder.setBackgroundResource(R.id.fineness_name_tv, com.privolix.base.R.color.green)
        }

        val cardView = holder.getView<CardView>(R.id.card_item)
        // This cast needs card_item's parent in item_free_mobile_list to be a LinearLayout; any
        // other parent throws ClassCastException.
        val layoutParams = cardView.layoutParams as LinearLayout.LayoutParams
        // Example: position 0 gets start 2.5dp and end 12.5dp, position 1 gets start 12.5dp and
        // end 2.5dp, and the pattern repeats by parity.
        if (holder.layoutPosition % 2 == 0) {
            layoutParams.marginStart = ScreenUtil.dpToPx(context, 2.5f)
            layoutParams.marginEnd = ScreenUtil.dpToPx(context, 12.5f)
        } else {
            layoutParams.marginStart = ScreenUtil.dpToPx(context, 12.5f)
            layoutParams.marginEnd = ScreenUtil.dpToPx(context, 2.5f)
        }
        // The params are reassigned so the view requests a new layout and the changed margins
        // apply to recycled cards.
        cardView.layoutParams = layoutParams
    }
}
