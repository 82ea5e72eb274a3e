/*
 * Binds goods into category list rows with name, minimum price, a buyer count and a cached image;
 * LoadMoreModule enables the adapter's load-more paging.
 */
package com.bellelor.rent.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privolix.framework.glide.ImageLoadUtil
import com.bellelor.rent.R
import com.bellelor.rent.bean.GoodsBean

class CategoryListAdapter(list: MutableList<GoodsBean>?) :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_category_list, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        holder.setText(R.id.good_name_tv, item.goods_name)
            .setText(R.id.price_tv, "￥${item.min_price}")
            .setText(R.id.sales_tv, "${item.total_sales_sum}人购买")
        val goodIv = holder.getView<ImageView>(R.id.good_iv)
        // The host has no trailing slash, so original_img must start with its own separator.
        ImageLoadUtil.loadWithCache("https://img.cdn.example" + item.original_img, goodIv)
    }
}
