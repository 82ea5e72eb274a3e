/*
 * Pairs a list of VideoBean entries with an Int count.
 */
package com.bellelor.account.bean

class VideoListBean(
    val count: Int,
    val result: List<VideoBean>
)
