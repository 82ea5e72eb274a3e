package com.bellelor.account.bean

/**
 * 分类
 */
class FaqCategoryBean(
    val id : Int,
    val name: String
)
