/*
 * Describes one video entry; length is a String, while both timestamps are Long.
 */
package com.bellelor.account.bean

class VideoBean(
    val create_time: Long,
    val id: Int,
    val image: String,
    val length: String,
    val sort: Int,
    val title: String,
    val update_time: Long,
    val video: String,
    val is_show: Boolean
)
