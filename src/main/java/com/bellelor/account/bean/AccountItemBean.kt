/*
 * Immutable holder for a title, resource id, type string and count.
 */
package com.bellelor.account.bean

class AccountItemBean public constructor(
    val title: String,
    val resId: Int,
    val type: String,
    val num: Int
)
