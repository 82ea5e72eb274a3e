/*
 * Shows each string in the list as an image. The string is treated as a path appended to the fixed
 * image host and loaded through the cached loader.
 */
package com.bellelor.rent.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privolix.framework.glide.ImageLoadUtil
import com.bellelor.rent.R

class ImageAdapter(list: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val imgIv = holder.getView<ImageView>(R.id.img_iv)
        ImageLoadUtil.loadWithCache("https://img.cdn.example" + item, imgIv)
    }
}
