package com.bellelor.rent.bean

/**
 * 会员服务卷
 */
class ServiceBean(
    val key: String,
    val value: String,
    val title: String,
    val content: List<String>,
    var isSelected: Boolean
)
