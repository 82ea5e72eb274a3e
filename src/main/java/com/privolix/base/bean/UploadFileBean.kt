/*
 * Wraps one path string in an immutable, non-data class.
 */
package com.privolix.base.bean

class UploadFileBean(
    val path: String
)
