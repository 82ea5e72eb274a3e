/*
 * Holds one record's id, image, Long creation time and deletion flag.
 */
package com.bellelor.account.bean

class ReclaimBean(
    val create_time: Long,
    val id: Int,
    val image: String,
    val is_delete: Boolean
)
