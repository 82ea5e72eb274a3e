/*
 * Binds category entries as tiles showing the name and an image. The image path is appended to the
 * fixed image host and loaded with caching. LoadMoreModule adds the library's load-more hook.
 */
package com.bellelor.rent.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privolix.framework.glide.ImageLoadUtil
import com.bellelor.rent.R
import com.bellelor.rent.bean.CategoryBean

class RentItemAdapter(data: MutableList<CategoryBean>?)
    : BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.item_rent_item, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CategoryBean) {
        holder.setText(R.id.item_tv, item.name)
        val itemIv = holder.getView<ImageView>(R.id.item_iv)
        ImageLoadUtil.loadWithCache("https://img.cdn.example" + item.image, itemIv)
    }
}
