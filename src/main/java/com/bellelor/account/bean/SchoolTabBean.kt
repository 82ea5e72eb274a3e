/*
 * Holds a tab's id, name, title and an Int sort value.
 */
package com.bellelor.account.bean

class SchoolTabBean(
    val id: Int,
    val name: String,
    val sort: Int,
    val title: String
)
