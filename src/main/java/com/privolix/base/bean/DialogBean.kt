/*
 * Carries a title and content string pair as read-only properties.
 */
package com.privolix.base.bean

class DialogBean(
        val title:String,
        val content:String
)
